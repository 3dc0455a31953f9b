/*
 * Dagger component for the topic fragment that depends on the app component and
 * TopicFragmentModule; it carries the per-activity scope even though its target is a fragment.
 */
package com.selvidex.qipaxiu.attentionPage.component;

import com.selvidex.qipaxiu.attentionPage.modules.TopicFragmentModule;
import com.selvidex.qipaxiu.attentionPage.view.fragment.TopicFragment;
import com.selvidex.qipaxiu.main.app.QiPaXiuAppComponent;
import com.selvidex.qipaxiu.scopes.PerActivity;

import dagger.Component;

/**
 * 话题界面
 */
@PerActivity
@Component(dependencies = QiPaXiuAppComponent.class, modules = TopicFragmentModule.class)
public interface TopicFragmentComponent {
    void inject(TopicFragment fragment);
}
