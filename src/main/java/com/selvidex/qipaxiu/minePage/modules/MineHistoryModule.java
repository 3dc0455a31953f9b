/*
 * Keeps the MineHistoryContract.View passed to its constructor and returns that same instance from
 * its @Provides method as Dagger's binding for that type.
 */
package com.selvidex.qipaxiu.minePage.modules;

import com.selvidex.qipaxiu.minePage.contract.MineHistoryContract;

import dagger.Provides;

@dagger.Module
public class MineHistoryModule {

    private MineHistoryContract.View mView ;

    public MineHistoryModule(MineHistoryContract.View view) {
        mView = view;
    }

    @Provides
    public MineHistoryContract.View provideMineHistoryView(){
        return mView ;
    }
}
