/*
 * Declares the activity-scoped injector for QiPaDetailActivity, built from DetailLayoutModule and
 * able to draw on bindings exposed by QiPaXiuAppComponent. inject() fills the activity's injected
 * fields.
 */
package com.selvidex.qipaxiu.main.component;

import com.selvidex.qipaxiu.main.activities.QiPaDetailActivity;
import com.selvidex.qipaxiu.main.app.QiPaXiuAppComponent;
import com.selvidex.qipaxiu.main.modules.DetailLayoutModule;
import com.selvidex.qipaxiu.scopes.PerActivity;

import dagger.Component;

/**
 * 组件类
 */

@PerActivity
@Component(modules = DetailLayoutModule.class,dependencies = QiPaXiuAppComponent.class)
public interface DetailLayoutComponent {
    void inject(QiPaDetailActivity app);
}
