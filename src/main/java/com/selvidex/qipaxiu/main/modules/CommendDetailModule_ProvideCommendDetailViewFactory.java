/*
 * Dagger factory that supplies CommendDetailContract.View by calling the wrapped
 * CommendDetailModule on each get(). Every call therefore yields the view stored in that module,
 * and a null stored view throws at get() instead of being injected.
 */
package com.selvidex.qipaxiu.main.modules;

import com.selvidex.qipaxiu.main.contract.CommendDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommendDetailModule_ProvideCommendDetailViewFactory implements Factory<CommendDetailContract.View> {
    private final CommendDetailModule module;

    public CommendDetailModule_ProvideCommendDetailViewFactory(CommendDetailModule module) {
        // The assert runs only when assertions are enabled, so a null module can otherwise get
        // past here and fail later.
        assert module != null;
        this.module = module;
    }

    @Override
    public CommendDetailContract.View get() {
        return Preconditions.checkNotNull(
                module.provideCommendDetailView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CommendDetailContract.View> create(CommendDetailModule module) {
        return new CommendDetailModule_ProvideCommendDetailViewFactory(module);
    }

}
