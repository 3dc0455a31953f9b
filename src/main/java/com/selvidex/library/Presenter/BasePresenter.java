package com.selvidex.library.Presenter;

/**
 * 所有 Presenter 的父接口，V 为对应的 View 类型。
 * 各 Contract 的 Presenter 只声明自己的方法，这里不放任何方法。
 */
public interface BasePresenter<V> {
}
