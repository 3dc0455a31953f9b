/*
 * Declares a per-activity Dagger component that injects a MineCollectFragment, using bindings from
 * MineCollectModules and QiPaXiuAppComponent.
 */
package com.selvidex.qipaxiu.minePage.component;

import com.selvidex.qipaxiu.main.app.QiPaXiuAppComponent;
import com.selvidex.qipaxiu.minePage.modules.MineCollectModules;
import com.selvidex.qipaxiu.minePage.view.fragment.MineCollectFragment;
import com.selvidex.qipaxiu.scopes.PerActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = QiPaXiuAppComponent.class, modules = MineCollectModules.class)
public interface MineCollectComponent {
    /**
     * The target is a fragment even though the scope is PerActivity.
     */
    void inject(MineCollectFragment mineCollectFragment);
}
