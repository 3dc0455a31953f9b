/*
 * Activity-scoped Dagger component for the topic list, implemented by DaggerTopicListComponent;
 * its one TopicListModule binding serves both an activity and the search fragment.
 */
package com.selvidex.qipaxiu.attentionPage.component;

import com.selvidex.qipaxiu.attentionPage.activities.TopicListActivity;
import com.selvidex.qipaxiu.attentionPage.modules.TopicListModule;
import com.selvidex.qipaxiu.main.app.QiPaXiuAppComponent;
import com.selvidex.qipaxiu.main.view.fragments.SearchTopicListFragment;
import com.selvidex.qipaxiu.scopes.PerActivity;

import dagger.Component;

/**
 * 圈子话题列表
 */
@PerActivity
@Component(dependencies = QiPaXiuAppComponent.class, modules = TopicListModule.class)
public interface TopicListComponent {
    void inject(TopicListActivity activity);

    /**
     * Lets the search fragment reuse the topic-list presenter wiring instead of needing its own
     * component.
     */
    void inject(SearchTopicListFragment fragment);
}
