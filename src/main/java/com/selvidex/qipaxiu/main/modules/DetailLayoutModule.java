/*
 * Dagger module that stores the detail-page view given at construction and returns that same
 * instance for each QiPaDetailContract.View injection.
 */
package com.selvidex.qipaxiu.main.modules;

import com.selvidex.qipaxiu.main.contract.QiPaDetailContract;

import dagger.Module;
import dagger.Provides;

@Module
public class DetailLayoutModule {
    private QiPaDetailContract.View mView;
    public DetailLayoutModule(QiPaDetailContract.View view)
    {
        mView = view;
    }
    @Provides
    public QiPaDetailContract.View provideDetailLayoutView()
    {
        return mView;
    }
}
