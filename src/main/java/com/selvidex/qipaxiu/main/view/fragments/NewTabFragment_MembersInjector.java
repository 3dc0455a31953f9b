/*
 * Gives NewTabFragment its presenter for Dagger. injectMembers takes a QiPaNewTabPresenter from
 * the provider and stores it in mPresenter, and throws for a null fragment.
 */
package com.selvidex.qipaxiu.main.view.fragments;

import com.selvidex.qipaxiu.main.presenter.QiPaNewTabPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewTabFragment_MembersInjector implements MembersInjector<NewTabFragment> {
  private final Provider<QiPaNewTabPresenter> mPresenterProvider;

  public NewTabFragment_MembersInjector(Provider<QiPaNewTabPresenter> mPresenterProvider) {
    // The assert is checked only when assertions are enabled; otherwise a null provider fails
    // later, in injectMembers.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewTabFragment> create(
      Provider<QiPaNewTabPresenter> mPresenterProvider) {
    return new NewTabFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewTabFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      NewTabFragment instance, Provider<QiPaNewTabPresenter> mPresenterProvider) {
    // Unlike injectMembers, this does not check instance for null.
    instance.mPresenter = mPresenterProvider.get();
  }
}
