/*
 * Declares the activity-scoped injector for MainActivity, combining MainModule with bindings
 * exposed by QiPaXiuAppComponent. inject() fills the activity's injected fields.
 */
package com.selvidex.qipaxiu.main.component;

import com.selvidex.qipaxiu.main.activities.MainActivity;
import com.selvidex.qipaxiu.main.app.QiPaXiuAppComponent;
import com.selvidex.qipaxiu.main.modules.MainModule;
import com.selvidex.qipaxiu.scopes.PerActivity;

import dagger.Component;

/**
 * 主界面组件类
 */

@PerActivity
@Component(modules = MainModule.class,dependencies = QiPaXiuAppComponent.class)
public interface MainComponent {
    void inject (MainActivity app);
}
