/*
 * Declares a per-activity Dagger component, built on MineDetailModules and the app component, that
 * injects either of two detail activities.
 */
package com.selvidex.qipaxiu.minePage.component;

import com.selvidex.qipaxiu.main.app.QiPaXiuAppComponent;
import com.selvidex.qipaxiu.minePage.activities.MineDetailActivity;
import com.selvidex.qipaxiu.minePage.activities.MineDetailActivityNew;
import com.selvidex.qipaxiu.minePage.modules.MineDetailModules;
import com.selvidex.qipaxiu.scopes.PerActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = QiPaXiuAppComponent.class,modules = MineDetailModules.class)
public interface MineDetailComponent {
    /**
     * MineDetailActivity and MineDetailActivityNew receive the same module bindings, and each
     * overload is chosen by the argument's static type.
     */
    void inject(MineDetailActivity mineDetailActivity);
    void inject(MineDetailActivityNew mineDetailActivity);
}
