/*
 * Declares a per-activity Dagger component that draws on QiPaXiuAppComponent and ExprerienceModule
 * to inject an ExprerienceActivity.
 */
package com.selvidex.qipaxiu.minePage.component;

import com.selvidex.qipaxiu.main.app.QiPaXiuAppComponent;
import com.selvidex.qipaxiu.minePage.activities.ExprerienceActivity;
import com.selvidex.qipaxiu.minePage.modules.ExprerienceModule;
import com.selvidex.qipaxiu.scopes.PerActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = QiPaXiuAppComponent.class, modules = ExprerienceModule.class)
public interface ExprerienceComponent {
    /**
     * Dagger generates the implementation, which fills the activity's injected fields.
     */
    void inject(ExprerienceActivity exprerienceActivity);
}
