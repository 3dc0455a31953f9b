/*
 * Holds the circle screen's view given at construction and hands it to Dagger through a provider
 * method, so injected presenters receive that same instance.
 */
package com.selvidex.qipaxiu.attentionPage.modules;

import com.selvidex.qipaxiu.attentionPage.contract.CircleFragmentContract;

import dagger.Module;
import dagger.Provides;

/**
 * description：我的圈子
 */
@Module
public class CircleFragmentModule {
    private CircleFragmentContract.View mView;
    public CircleFragmentModule(CircleFragmentContract.View view) {
        mView = view;
    }

    @Provides
    public CircleFragmentContract.View provideCircleView() {
        return mView;
    }
}
