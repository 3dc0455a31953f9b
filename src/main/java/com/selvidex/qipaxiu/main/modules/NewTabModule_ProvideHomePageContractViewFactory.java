/*
 * Dagger factory that supplies NewTabContract.View by delegating to provideHomePageContractView on
 * the wrapped module, so each get() returns the one view that module was built with.
 */
package com.selvidex.qipaxiu.main.modules;

import com.selvidex.qipaxiu.main.contract.NewTabContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * 最新Tab页面
 */
public final class NewTabModule_ProvideHomePageContractViewFactory implements Factory<NewTabContract.View> {
    private final NewTabModule module;

    public NewTabModule_ProvideHomePageContractViewFactory(NewTabModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public NewTabContract.View get() {
        // The module's result is checked for null on every call, so a null view fails at this
        // point with this message.
        return Preconditions.checkNotNull(
                module.provideHomePageContractView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<NewTabContract.View> create(NewTabModule module) {
        return new NewTabModule_ProvideHomePageContractViewFactory(module);
    }

}
