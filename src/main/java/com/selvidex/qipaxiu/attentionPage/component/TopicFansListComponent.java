/*
 * Activity-scoped Dagger component for the topic fans list that depends on the app component and
 * TopicFansListModules, and fills a TopicFansListActivity's injected members.
 */
package com.selvidex.qipaxiu.attentionPage.component;

import com.selvidex.qipaxiu.attentionPage.activities.TopicFansListActivity;
import com.selvidex.qipaxiu.attentionPage.modules.TopicFansListModules;
import com.selvidex.qipaxiu.main.app.QiPaXiuAppComponent;
import com.selvidex.qipaxiu.scopes.PerActivity;

import dagger.Component;

/**
 * 话题粉丝列表
 */
@PerActivity
@Component(dependencies = QiPaXiuAppComponent.class, modules = TopicFansListModules.class)
public interface TopicFansListComponent {
    void inject(TopicFansListActivity activity);
}
