/*
 * Dagger module that keeps the comment-detail view passed to its constructor and returns that same
 * instance whenever a CommendDetailContract.View is injected.
 */
package com.selvidex.qipaxiu.main.modules;

import com.selvidex.qipaxiu.main.contract.CommendDetailContract;

import dagger.Module;
import dagger.Provides;

@Module
public class CommendDetailModule {
    private CommendDetailContract.View mView;
    public CommendDetailModule(CommendDetailContract.View view)
    {
        mView = view;
    }
    @Provides
    public CommendDetailContract.View provideCommendDetailView()
    {
        return mView;
    }
}
