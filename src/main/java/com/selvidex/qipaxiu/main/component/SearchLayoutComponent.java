/*
 * Declares the activity-scoped injector for SearchActivity, combining SearchLayoutMoudle with
 * bindings exposed by QiPaXiuAppComponent. inject() fills the activity's injected fields.
 */
package com.selvidex.qipaxiu.main.component;

import com.selvidex.qipaxiu.main.activities.SearchActivity;
import com.selvidex.qipaxiu.main.app.QiPaXiuAppComponent;
import com.selvidex.qipaxiu.main.modules.SearchLayoutMoudle;
import com.selvidex.qipaxiu.scopes.PerActivity;

import dagger.Component;

/**
 * 搜索布局组件
 */

@PerActivity
@Component(modules = SearchLayoutMoudle.class,dependencies = QiPaXiuAppComponent.class)
public interface SearchLayoutComponent {
   void inject(SearchActivity activity);
}
