/*
 * Dagger module that stores the random-page view it is built with and hands back that instance for
 * each RandomContract.View injection.
 */
package com.selvidex.qipaxiu.main.modules;

import com.selvidex.qipaxiu.main.contract.RandomContract;

import dagger.Module;
import dagger.Provides;

@Module
public class RandomModule {
    private RandomContract.View mView;
    public RandomModule(RandomContract.View view)
    {
        mView = view;
    }

    @Provides
    public RandomContract.View provideRandomView()
    {
        return mView;
    }
}
