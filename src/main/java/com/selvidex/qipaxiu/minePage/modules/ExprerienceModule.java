/*
 * Keeps the ExprerienceContract.View passed to its constructor and returns that same instance from
 * its @Provides method as Dagger's binding for that type.
 */
package com.selvidex.qipaxiu.minePage.modules;

import com.selvidex.qipaxiu.minePage.contract.ExprerienceContract;

import dagger.Provides;

@dagger.Module
public class ExprerienceModule {

    private ExprerienceContract.View mView;

    public ExprerienceModule(ExprerienceContract.View view) {
        mView = view;
    }

    @Provides
    public ExprerienceContract.View provideExprerienceView(){
        return mView;
    }
}
