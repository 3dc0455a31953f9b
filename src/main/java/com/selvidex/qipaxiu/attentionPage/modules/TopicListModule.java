/*
 * Supplies the topic list view, stored at construction, to Dagger for any injected dependency on
 * that view type.
 */
package com.selvidex.qipaxiu.attentionPage.modules;

import com.selvidex.qipaxiu.attentionPage.contract.TopicListContract;

import dagger.Module;
import dagger.Provides;

@Module
public class TopicListModule {
    private TopicListContract.View mView;

    public TopicListModule(TopicListContract.View view) {
        mView = view;
    }

    @Provides
    public TopicListContract.View provideTopicListView() {
        return mView;
    }
}
