/*
 * Declares a per-activity Dagger component, built on QiPaXiuAppComponent and IntegralStailModule,
 * that injects an IntegralStailActivity.
 */
package com.selvidex.qipaxiu.minePage.component;

import com.selvidex.qipaxiu.main.app.QiPaXiuAppComponent;
import com.selvidex.qipaxiu.minePage.activities.IntegralStailActivity;
import com.selvidex.qipaxiu.minePage.modules.IntegralStailModule;
import com.selvidex.qipaxiu.scopes.PerActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = QiPaXiuAppComponent.class, modules = IntegralStailModule.class)
public interface IntegralStailComponent {
    /**
     * The generated implementation fills this activity's injected fields from the module.
     */
    void inject(IntegralStailActivity integralStailActivity);
}
