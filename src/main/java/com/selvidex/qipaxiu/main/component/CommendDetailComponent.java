/*
 * Declares the per-activity component for the comment-detail screen. It depends on the app
 * component, and inject fills CommendDetailActivity's fields from the bindings of its module.
 */
package com.selvidex.qipaxiu.main.component;

import com.selvidex.qipaxiu.main.activities.CommendDetailActivity;
import com.selvidex.qipaxiu.main.app.QiPaXiuAppComponent;
import com.selvidex.qipaxiu.main.modules.CommendDetailModule;
import com.selvidex.qipaxiu.scopes.PerActivity;

import dagger.Component;

/**
 * 评论详情组件
 */

@PerActivity
@Component(modules = CommendDetailModule.class,dependencies = QiPaXiuAppComponent.class)
public interface CommendDetailComponent {
    void inject(CommendDetailActivity activity);
}
