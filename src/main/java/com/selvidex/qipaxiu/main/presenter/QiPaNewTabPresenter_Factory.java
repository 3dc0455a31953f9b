/*
 * Dagger factory for QiPaNewTabPresenter that keeps separate providers for the Context and for the
 * tab view. Each get() asks both providers again, so every call constructs a fresh presenter. The
 * asserts in the constructor only run when Java assertions are enabled.
 */
package com.selvidex.qipaxiu.main.presenter;

import android.content.Context;

import com.selvidex.qipaxiu.main.contract.NewTabContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QiPaNewTabPresenter_Factory implements Factory<QiPaNewTabPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<NewTabContract.View> tabViewProvider;

  public QiPaNewTabPresenter_Factory(
      Provider<Context> contextProvider, Provider<NewTabContract.View> tabViewProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert tabViewProvider != null;
    this.tabViewProvider = tabViewProvider;
  }

  @Override
  public QiPaNewTabPresenter get() {
    return new QiPaNewTabPresenter(contextProvider.get(), tabViewProvider.get());
  }

  public static Factory<QiPaNewTabPresenter> create(
      Provider<Context> contextProvider, Provider<NewTabContract.View> tabViewProvider) {
    return new QiPaNewTabPresenter_Factory(contextProvider, tabViewProvider);
  }
}
