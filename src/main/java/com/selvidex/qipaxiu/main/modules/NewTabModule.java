/*
 * Dagger module that holds the view of the newest-items tab and returns that same instance for
 * each NewTabContract.View injection.
 */
package com.selvidex.qipaxiu.main.modules;

import com.selvidex.qipaxiu.main.contract.NewTabContract;

import dagger.Module;
import dagger.Provides;

/**
 * 最新Tab页面
 */

@Module
public class NewTabModule {

    private NewTabContract.View mView;
    public NewTabModule(NewTabContract.View view)
    {
        mView = view;
    }
    @Provides
    public NewTabContract.View provideHomePageContractView()
    {
        return mView;
    }
}
