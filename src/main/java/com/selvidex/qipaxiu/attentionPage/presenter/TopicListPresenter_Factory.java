/*
 * Dagger-style factory that builds a new TopicListPresenter on every get call, reading the view
 * from the supplied provider at that moment. create is a static shorthand for the constructor.
 */
package com.selvidex.qipaxiu.attentionPage.presenter;

import com.selvidex.qipaxiu.attentionPage.contract.TopicListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopicListPresenter_Factory implements Factory<TopicListPresenter> {

    private  final Provider<TopicListContract.View> viewProvider;

    public TopicListPresenter_Factory(Provider<TopicListContract.View> viewProvider) {
        // The assert is checked only when JVM assertions are enabled.
        assert viewProvider != null;
        this.viewProvider = viewProvider;
    }

    @Override
    public TopicListPresenter get() {
        return new TopicListPresenter(viewProvider.get());
    }

    public static Factory<TopicListPresenter> create(Provider<TopicListContract.View> viewProvider){
        return new TopicListPresenter_Factory(viewProvider);
    }
}
