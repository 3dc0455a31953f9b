/*
 * Dagger module that keeps the MainContract.View given to its constructor and hands that same
 * instance out wherever the graph needs a main view.
 */
package com.selvidex.qipaxiu.main.modules;

import com.selvidex.qipaxiu.main.contract.MainContract;

import dagger.Module;
import dagger.Provides;

@Module
public class MainModule {
    private MainContract.View mView;

    public MainModule(MainContract.View view) {
        mView = view;
    }

    @Provides
    public MainContract.View provideMainView() {
        return mView;
    }
}
