/*
 * Activity-scoped Dagger component for the topic detail screen that depends on the app component
 * and TopicDetailModule, and injects a TopicDetailActivity.
 */
package com.selvidex.qipaxiu.attentionPage.component;

import com.selvidex.qipaxiu.attentionPage.activities.TopicDetailActivity;
import com.selvidex.qipaxiu.attentionPage.modules.TopicDetailModule;
import com.selvidex.qipaxiu.main.app.QiPaXiuAppComponent;
import com.selvidex.qipaxiu.scopes.PerActivity;

import dagger.Component;

/**
 * 话题详情界面
 */
@PerActivity
@Component(dependencies = QiPaXiuAppComponent.class, modules = TopicDetailModule.class)
public interface TopicDetailComponent {
    void inject(TopicDetailActivity activity);
}
