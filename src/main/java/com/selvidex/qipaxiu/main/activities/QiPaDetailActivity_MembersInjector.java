/*
 * Supplies QiPaDetailActivity with its presenter. injectMembers takes a value from the provider
 * and writes it into the mPresenter field, and create and injectMPresenter are static ways to do
 * the same.
 */
package com.selvidex.qipaxiu.main.activities;

import com.selvidex.qipaxiu.main.presenter.QiPaDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QiPaDetailActivity_MembersInjector implements MembersInjector<QiPaDetailActivity> {
  private final Provider<QiPaDetailPresenter> mPresenterProvider;

  public QiPaDetailActivity_MembersInjector(Provider<QiPaDetailPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<QiPaDetailActivity> create(
      Provider<QiPaDetailPresenter> mPresenterProvider) {
    return new QiPaDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(QiPaDetailActivity instance) {
    // A null activity is rejected with NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      QiPaDetailActivity instance, Provider<QiPaDetailPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
