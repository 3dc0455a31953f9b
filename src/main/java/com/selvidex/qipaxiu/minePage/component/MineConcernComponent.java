/*
 * Declares a per-activity Dagger component, backed by MineConcernModules and QiPaXiuAppComponent,
 * that can inject two different targets.
 */
package com.selvidex.qipaxiu.minePage.component;

import com.selvidex.qipaxiu.main.app.QiPaXiuAppComponent;
import com.selvidex.qipaxiu.main.view.fragments.SearchUserListFragment;
import com.selvidex.qipaxiu.minePage.activities.MineConcernActivity;
import com.selvidex.qipaxiu.minePage.modules.MineConcernModules;
import com.selvidex.qipaxiu.scopes.PerActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = QiPaXiuAppComponent.class,modules = MineConcernModules.class)
public interface MineConcernComponent {
    /**
     * Both overloads share the same module bindings. The compiler picks an overload by the
     * argument's static type, so SearchUserListFragment from the main package is injected with
     * these concern bindings.
     */
    void inject(MineConcernActivity mineConcernFragment);
    void inject(SearchUserListFragment mineConcernFragment);
}
