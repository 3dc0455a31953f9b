/*
 * Keeps the MineConcernContract.View passed to its constructor and returns that same instance from
 * its @Provides method as Dagger's binding for that type.
 */
package com.selvidex.qipaxiu.minePage.modules;

import com.selvidex.qipaxiu.minePage.contract.MineConcernContract;

import dagger.Provides;

@dagger.Module
public class MineConcernModules {

    private MineConcernContract.View mView;

    public MineConcernModules(MineConcernContract.View view) {
        mView = view;
    }

    @Provides
    public MineConcernContract.View provideMineConcernView(){
        return mView;
    }
}
