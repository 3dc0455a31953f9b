/*
 * Dagger factory that supplies RandomContract.View by calling provideRandomView on the wrapped
 * RandomModule, and throws if that view is null.
 */
package com.selvidex.qipaxiu.main.modules;

import com.selvidex.qipaxiu.main.contract.RandomContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RandomModule_ProvideRandomViewFactory implements Factory<RandomContract.View> {
    private final RandomModule module;

    public RandomModule_ProvideRandomViewFactory(RandomModule module) {
        // This check applies only when assertions are enabled; otherwise a null module surfaces at
        // get().
        assert module != null;
        this.module = module;
    }

    @Override
    public RandomContract.View get() {
        return Preconditions.checkNotNull(
                module.provideRandomView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<RandomContract.View> create(RandomModule module) {
        return new RandomModule_ProvideRandomViewFactory(module);
    }

}
