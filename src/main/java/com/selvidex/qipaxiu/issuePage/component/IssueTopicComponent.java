/*
 * Declares an activity-scoped component, built from IssueTopicModules on top of
 * QiPaXiuAppComponent, whose inject fills an IssueTopicActivity's injected members.
 */
package com.selvidex.qipaxiu.issuePage.component;

import com.selvidex.qipaxiu.issuePage.activities.IssueTopicActivity;
import com.selvidex.qipaxiu.issuePage.modules.IssueTopicModules;
import com.selvidex.qipaxiu.main.app.QiPaXiuAppComponent;
import com.selvidex.qipaxiu.scopes.PerActivity;

import dagger.Component;

@PerActivity
@Component(modules = IssueTopicModules.class, dependencies = QiPaXiuAppComponent.class)
public interface IssueTopicComponent {
    void inject(IssueTopicActivity activity);
}
