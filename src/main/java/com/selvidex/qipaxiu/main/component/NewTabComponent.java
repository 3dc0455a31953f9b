/*
 * Declares the injector for NewTabFragment, scoped with PerActivity, that combines NewTabModule
 * with bindings exposed by QiPaXiuAppComponent. inject() fills the fragment's fields.
 */
package com.selvidex.qipaxiu.main.component;

import com.selvidex.qipaxiu.main.app.QiPaXiuAppComponent;
import com.selvidex.qipaxiu.main.modules.NewTabModule;
import com.selvidex.qipaxiu.main.view.fragments.NewTabFragment;
import com.selvidex.qipaxiu.scopes.PerActivity;

import dagger.Component;

/**
 * 首页列表Fragment 组件
 */

@PerActivity
@Component(modules = NewTabModule.class,dependencies = QiPaXiuAppComponent.class)
public interface NewTabComponent {
    void inject(NewTabFragment fragment);
}
