/*
 * Declares the injector for RandomFragment, scoped with PerActivity, combining RandomModule with
 * bindings from QiPaXiuAppComponent. inject() fills the fragment's fields.
 */
package com.selvidex.qipaxiu.main.component;

import com.selvidex.qipaxiu.main.app.QiPaXiuAppComponent;
import com.selvidex.qipaxiu.main.modules.RandomModule;
import com.selvidex.qipaxiu.main.view.fragments.RandomFragment;
import com.selvidex.qipaxiu.scopes.PerActivity;

import dagger.Component;

/**
 * 随机页面Fragment 组件类
 */

@PerActivity
@Component(modules = RandomModule.class,dependencies = QiPaXiuAppComponent.class)
public interface RandomCompent {
    void inject(RandomFragment fragment);
}
