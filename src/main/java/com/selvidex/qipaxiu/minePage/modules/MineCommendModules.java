/*
 * Keeps the MineCommendContract.View passed to its constructor and returns that same instance from
 * its @Provides method as Dagger's binding for that type.
 */
package com.selvidex.qipaxiu.minePage.modules;

import com.selvidex.qipaxiu.minePage.contract.MineCommendContract;

import dagger.Provides;

@dagger.Module
public class MineCommendModules {
    private MineCommendContract.View mView;

    public MineCommendModules(MineCommendContract.View view) {
        mView = view;
    }

    @Provides
    public MineCommendContract.View provideMineCommendView(){
        return mView;
    }
}
