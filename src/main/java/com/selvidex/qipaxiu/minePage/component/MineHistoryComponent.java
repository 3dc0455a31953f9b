/*
 * Declares a per-activity Dagger component that injects a MineHistoryFragment from
 * MineHistoryModule and QiPaXiuAppComponent.
 */
package com.selvidex.qipaxiu.minePage.component;

import com.selvidex.qipaxiu.main.app.QiPaXiuAppComponent;
import com.selvidex.qipaxiu.minePage.modules.MineHistoryModule;
import com.selvidex.qipaxiu.minePage.view.fragment.MineHistoryFragment;
import com.selvidex.qipaxiu.scopes.PerActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = QiPaXiuAppComponent.class, modules = MineHistoryModule.class)
public interface MineHistoryComponent {
    /**
     * Dagger generates the body, which fills the fragment's injected fields.
     */
    void inject(MineHistoryFragment mineHistoryFragment);
}
