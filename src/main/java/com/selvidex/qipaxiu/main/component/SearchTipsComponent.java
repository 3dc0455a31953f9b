/*
 * Declares the injector for SearchTipsFragment from SearchTipsModules and QiPaXiuAppComponent.
 * DaggerSearchTipsComponent implements it, and its builder demands both before build().
 */
package com.selvidex.qipaxiu.main.component;

import com.selvidex.qipaxiu.main.app.QiPaXiuAppComponent;
import com.selvidex.qipaxiu.main.modules.SearchTipsModules;
import com.selvidex.qipaxiu.main.view.fragments.SearchTipsFragment;
import com.selvidex.qipaxiu.scopes.PerActivity;

import dagger.Component;

/**
 * 搜索提示组件类
 */

@PerActivity
@Component(modules = SearchTipsModules.class,dependencies = QiPaXiuAppComponent.class)
public interface SearchTipsComponent {
    void inject(SearchTipsFragment fragment);
}
