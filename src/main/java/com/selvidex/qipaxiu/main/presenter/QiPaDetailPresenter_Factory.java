/*
 * Dagger factory that builds a QiPaDetailPresenter from the view supplied by its provider. Each
 * get() asks the provider again and constructs a new presenter. The constructor's assert only runs
 * when Java assertions are enabled.
 */
package com.selvidex.qipaxiu.main.presenter;

import com.selvidex.qipaxiu.main.contract.QiPaDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QiPaDetailPresenter_Factory implements Factory<QiPaDetailPresenter> {
  private final Provider<QiPaDetailContract.View> viewProvider;

  public QiPaDetailPresenter_Factory(Provider<QiPaDetailContract.View> viewProvider) {
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public QiPaDetailPresenter get() {
    return new QiPaDetailPresenter(viewProvider.get());
  }

  public static Factory<QiPaDetailPresenter> create(
      Provider<QiPaDetailContract.View> viewProvider) {
    return new QiPaDetailPresenter_Factory(viewProvider);
  }
}
