/*
 * Dagger module that keeps the search-page view passed in and returns that same instance for each
 * SearchLayoutContract.View injection.
 */
package com.selvidex.qipaxiu.main.modules;

import com.selvidex.qipaxiu.main.contract.SearchLayoutContract;

import dagger.Module;
import dagger.Provides;

@Module
public class SearchLayoutMoudle {
    private SearchLayoutContract.View mView;
    public SearchLayoutMoudle(SearchLayoutContract.View view)
    {
        mView = view;
    }
    @Provides
    public SearchLayoutContract.View provideSearchLayoutView()
    {
        return mView;
    }
}
