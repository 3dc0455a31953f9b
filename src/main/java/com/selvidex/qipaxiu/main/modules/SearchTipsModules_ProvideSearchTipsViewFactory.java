/*
 * Dagger factory that supplies SearchTipsContract.View by delegating to provideSearchTipsView on
 * the wrapped SearchTipsModules. Each get() returns that module's stored view.
 */
package com.selvidex.qipaxiu.main.modules;

import com.selvidex.qipaxiu.main.contract.SearchTipsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * 搜索提示页面
 */
public final class SearchTipsModules_ProvideSearchTipsViewFactory implements Factory<SearchTipsContract.View> {
    private final SearchTipsModules module;

    public SearchTipsModules_ProvideSearchTipsViewFactory(SearchTipsModules module) {
        // When assertions are disabled, a null module is accepted here and fails only when get()
        // runs.
        assert module != null;
        this.module = module;
    }

    @Override
    public SearchTipsContract.View get() {
        return Preconditions.checkNotNull(
                module.provideSearchTipsView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SearchTipsContract.View> create(SearchTipsModules module) {
        return new SearchTipsModules_ProvideSearchTipsViewFactory(module);
    }

}
