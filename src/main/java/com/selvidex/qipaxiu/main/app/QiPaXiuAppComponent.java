package com.selvidex.qipaxiu.main.app;

import javax.inject.Singleton;

import dagger.Component;

/**
 * 应用级组件，各页面组件的依赖
 */
@Singleton
@Component
public interface QiPaXiuAppComponent {
}
