/*
 * Sets UserChartsFragment's presenter field from a Dagger Provider. injectMembers rejects a null
 * fragment first; the static injectMPresenter assigns without that check. Each call takes a fresh
 * get(), so sharing depends on the provider's scope.
 */
package com.selvidex.qipaxiu.minePage.view.fragment;

import com.selvidex.qipaxiu.minePage.presenter.UserChartsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserChartsFragment_MembersInjector implements MembersInjector<UserChartsFragment> {
  private final Provider<UserChartsPresenter> mPresenterProvider;

  public UserChartsFragment_MembersInjector(Provider<UserChartsPresenter> mPresenterProvider) {

    // A Java assert, checked only when assertions are enabled at run time.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UserChartsFragment> create(
      Provider<UserChartsPresenter> mPresenterProvider) {
    return new UserChartsFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UserChartsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      UserChartsFragment instance, Provider<UserChartsPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
