/*
 * Dagger factory that supplies SearchLayoutContract.View by asking the wrapped SearchLayoutMoudle
 * on every get() call, so all consumers receive the one view that module holds.
 */
package com.selvidex.qipaxiu.main.modules;

import com.selvidex.qipaxiu.main.contract.SearchLayoutContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchLayoutMoudle_ProvideSearchLayoutViewFactory implements Factory<SearchLayoutContract.View> {
    private final SearchLayoutMoudle module;

    public SearchLayoutMoudle_ProvideSearchLayoutViewFactory(SearchLayoutMoudle module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public SearchLayoutContract.View get() {
        // The view is not cached here; each call goes back to the module and rejects a null result
        // with this message.
        return Preconditions.checkNotNull(
                module.provideSearchLayoutView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SearchLayoutContract.View> create(SearchLayoutMoudle module) {
        return new SearchLayoutMoudle_ProvideSearchLayoutViewFactory(module);
    }

}
