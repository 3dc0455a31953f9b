/*
 * Declares the per-activity component that DaggerUserChartsComponent implements, with
 * UserChartsModules and QiPaXiuAppComponent as required inputs.
 */
package com.selvidex.qipaxiu.minePage.component;

import com.selvidex.qipaxiu.main.app.QiPaXiuAppComponent;
import com.selvidex.qipaxiu.minePage.modules.UserChartsModules;
import com.selvidex.qipaxiu.minePage.view.fragment.UserChartsFragment;
import com.selvidex.qipaxiu.scopes.PerActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = QiPaXiuAppComponent.class,modules = UserChartsModules.class)
public interface UserChartsComponent {
    /**
     * The generated version fills the fragment through UserChartsFragment_MembersInjector.
     */
    void inject(UserChartsFragment userChartsFragment);
}
