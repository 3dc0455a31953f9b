/*
 * Supplies the topic detail screen's view, stored at construction, to Dagger so the detail
 * presenter's injected constructor receives that instance.
 */
package com.selvidex.qipaxiu.attentionPage.modules;

import com.selvidex.qipaxiu.attentionPage.contract.TopicDetailContract;

import dagger.Module;
import dagger.Provides;

@Module
public class TopicDetailModule {
    private TopicDetailContract.View mView;

    public TopicDetailModule(TopicDetailContract.View view) {
        mView = view;
    }

    @Provides
    public TopicDetailContract.View provideTopicDetailView() {
        return mView;
    }
}
