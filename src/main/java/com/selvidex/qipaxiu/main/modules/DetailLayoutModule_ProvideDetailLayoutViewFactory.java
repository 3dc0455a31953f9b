/*
 * Dagger factory that supplies QiPaDetailContract.View by asking the wrapped DetailLayoutModule
 * each time get() is called, so it always hands out the single view held by that module.
 */
package com.selvidex.qipaxiu.main.modules;

import com.selvidex.qipaxiu.main.contract.QiPaDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DetailLayoutModule_ProvideDetailLayoutViewFactory implements Factory<QiPaDetailContract.View> {
    private final DetailLayoutModule module;

    public DetailLayoutModule_ProvideDetailLayoutViewFactory(DetailLayoutModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public QiPaDetailContract.View get() {
        // A null view from the module is rejected here with a NullPointerException carrying this
        // message, rather than being passed on to the consumer.
        return Preconditions.checkNotNull(
                module.provideDetailLayoutView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<QiPaDetailContract.View> create(DetailLayoutModule module) {
        return new DetailLayoutModule_ProvideDetailLayoutViewFactory(module);
    }

}
