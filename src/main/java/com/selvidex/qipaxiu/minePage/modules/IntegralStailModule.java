/*
 * Keeps the IntegralStailContract.View passed to its constructor and returns that same instance
 * from its @Provides method as Dagger's binding for that type.
 */
package com.selvidex.qipaxiu.minePage.modules;

import com.selvidex.qipaxiu.minePage.contract.IntegralStailContract;

import dagger.Provides;

@dagger.Module
public class IntegralStailModule {

    private IntegralStailContract.View mView;

    public IntegralStailModule(IntegralStailContract.View view) {
        mView = view;
    }

    @Provides
    public IntegralStailContract.View provideIntegralStailView(){
        return mView;
    }
}
