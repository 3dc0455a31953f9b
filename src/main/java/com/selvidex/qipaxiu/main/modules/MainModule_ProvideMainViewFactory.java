/*
 * Dagger factory for MainModule.provideMainView: get() asks the module on every call and throws a
 * NullPointerException with the fixed message when the module returns null.
 */
package com.selvidex.qipaxiu.main.modules;

import com.selvidex.qipaxiu.main.contract.MainContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideMainViewFactory implements Factory<MainContract.View> {
    private final MainModule module;

    public MainModule_ProvideMainViewFactory(MainModule module) {
        // The assert only runs when JVM assertions are enabled; otherwise a null module fails on
        // the first get().
        assert module != null;
        this.module = module;
    }

    @Override
    public MainContract.View get() {
        return Preconditions.checkNotNull(
                module.provideMainView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MainContract.View> create(MainModule module) {
        return new MainModule_ProvideMainViewFactory(module);
    }

}
