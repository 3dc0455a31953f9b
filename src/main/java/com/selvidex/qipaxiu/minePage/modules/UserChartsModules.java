/*
 * Keeps the UserChartsContract.View passed to its constructor and returns that same instance from
 * its @Provides method as Dagger's binding.
 */
package com.selvidex.qipaxiu.minePage.modules;

import com.selvidex.qipaxiu.minePage.contract.UserChartsContract;

import dagger.Provides;

@dagger.Module
public class UserChartsModules {

    private UserChartsContract.View mView;

    public UserChartsModules(UserChartsContract.View view) {
        mView = view;
    }

    @Provides
    public UserChartsContract.View provideUserChartsView(){
        return mView;
    }
}
