/*
 * Supplies the topic fans list view, stored at construction, to Dagger so the fans list
 * presenter's injected constructor receives that instance.
 */
package com.selvidex.qipaxiu.attentionPage.modules;

import com.selvidex.qipaxiu.attentionPage.contract.TopicFansListContract;

import dagger.Module;
import dagger.Provides;

@Module
public class TopicFansListModules {
    private TopicFansListContract.View mView;

    public TopicFansListModules(TopicFansListContract.View view) {
        mView = view;
    }

    @Provides
    public TopicFansListContract.View provideTopicFansListView() {
        return mView;
    }
}
