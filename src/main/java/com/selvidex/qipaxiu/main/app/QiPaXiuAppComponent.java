/*
 * Declares the app-wide Dagger component built from QiPaXiuAppModule. Its only exposed binding is
 * the Context.
 */
package com.selvidex.qipaxiu.main.app;

import android.content.Context;

import javax.inject.Singleton;

import dagger.Component;

/**
 * 应用级组件，各页面组件的依赖，向它们提供应用的 Context
 */
@Singleton
@Component(modules = QiPaXiuAppModule.class)
public interface QiPaXiuAppComponent {

    Context getContext();
}
