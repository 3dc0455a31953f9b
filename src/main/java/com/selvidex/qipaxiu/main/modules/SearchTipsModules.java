/*
 * Dagger module that holds the search-tips view given at construction and returns that same
 * instance for each SearchTipsContract.View injection.
 */
package com.selvidex.qipaxiu.main.modules;

import com.selvidex.qipaxiu.main.contract.SearchTipsContract;

import dagger.Module;
import dagger.Provides;

/**
 * 搜索提示页面
 */

@Module
public class SearchTipsModules {
    private SearchTipsContract.View mView;
    public SearchTipsModules(SearchTipsContract.View view)
    {
        mView = view;
    }
    @Provides
    public SearchTipsContract.View provideSearchTipsView()
    {
        return mView;
    }
}
