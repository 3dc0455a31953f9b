/*
 * Supplies the topic tab's view, stored at construction, to Dagger so the topic fragment
 * presenter's injected constructor receives that instance.
 */
package com.selvidex.qipaxiu.attentionPage.modules;

import com.selvidex.qipaxiu.attentionPage.contract.TopicFragmentContract;

import dagger.Module;
import dagger.Provides;

@Module
public class TopicFragmentModule {
    private TopicFragmentContract.View mView;

    public TopicFragmentModule(TopicFragmentContract.View view) {
        mView = view;
    }

    @Provides
    public TopicFragmentContract.View provideTopicFragmentView() {
        return mView;
    }
}
