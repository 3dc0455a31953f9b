/*
 * Declares the activity-scoped Dagger component that injects a CircleFragment. Its bindings come
 * from CircleFragmentModule, and it depends on the app-wide QiPaXiuAppComponent.
 */
package com.selvidex.qipaxiu.attentionPage.component;

import com.selvidex.qipaxiu.attentionPage.modules.CircleFragmentModule;
import com.selvidex.qipaxiu.attentionPage.view.fragment.CircleFragment;
import com.selvidex.qipaxiu.main.app.QiPaXiuAppComponent;
import com.selvidex.qipaxiu.scopes.PerActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = QiPaXiuAppComponent.class, modules = CircleFragmentModule.class)
public interface CircleFragmentComponent {
    void inject(CircleFragment circleFragment);
}
