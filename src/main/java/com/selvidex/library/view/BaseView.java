/*
 * Declares the callbacks a view provides for loading and error states.
 */
package com.selvidex.library.view;

public interface BaseView<T> {

    void showLoading();

    void stopLoading();

    void showErrorTip();
}
