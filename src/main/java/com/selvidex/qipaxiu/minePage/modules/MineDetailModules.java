/*
 * Keeps the MineDetailContract.View passed to its constructor and returns that same instance from
 * its @Provides method as Dagger's binding.
 */
package com.selvidex.qipaxiu.minePage.modules;

import com.selvidex.qipaxiu.minePage.contract.MineDetailContract;

import dagger.Provides;

@dagger.Module
public class MineDetailModules {
    private MineDetailContract.View mView;

    public MineDetailModules(MineDetailContract.View view) {
        mView = view;
    }

    @Provides
    public MineDetailContract.View provideMineDetailView(){
        return mView;
    }
}
