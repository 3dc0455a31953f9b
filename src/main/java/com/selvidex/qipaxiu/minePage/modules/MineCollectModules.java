/*
 * Keeps the MineCollectContract.View passed to its constructor and returns that same instance from
 * its @Provides method as Dagger's binding for that type.
 */
package com.selvidex.qipaxiu.minePage.modules;

import com.selvidex.qipaxiu.minePage.contract.MineCollectContract;

import dagger.Provides;

@dagger.Module
public class MineCollectModules {
    private MineCollectContract.View mView;

    public MineCollectModules(MineCollectContract.View view) {
        mView = view;
    }

    @Provides
    public MineCollectContract.View provideMineCollectView(){
        return mView;
    }
}
