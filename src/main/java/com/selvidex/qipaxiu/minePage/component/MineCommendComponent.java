/*
 * Declares a per-activity Dagger component that injects a MineCommendFragment from
 * MineCommendModules and the app component.
 */
package com.selvidex.qipaxiu.minePage.component;

import com.selvidex.qipaxiu.main.app.QiPaXiuAppComponent;
import com.selvidex.qipaxiu.minePage.modules.MineCommendModules;
import com.selvidex.qipaxiu.minePage.view.fragment.MineCommendFragment;
import com.selvidex.qipaxiu.scopes.PerActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = QiPaXiuAppComponent.class,modules = MineCommendModules.class)
public interface MineCommendComponent {
    /**
     * Dagger generates this method, which fills the fragment's injected fields.
     */
    void inject(MineCommendFragment mineCommendFragment);
}
