/*
 * Dagger members injector for CommendDetailActivity. It sets the activity's mPresenter from a
 * provider, either through injectMembers or through the static injectMPresenter.
 */
package com.selvidex.qipaxiu.main.activities;

import com.selvidex.qipaxiu.main.presenter.CommendDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommendDetailActivity_MembersInjector implements MembersInjector<CommendDetailActivity> {
  private final Provider<CommendDetailPresenter> mPresenterProvider;

  public CommendDetailActivity_MembersInjector(Provider<CommendDetailPresenter> mPresenterProvider) {
    // Java assertions are off unless enabled, so a null provider normally surfaces later as a
    // NullPointerException in get().
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CommendDetailActivity> create(
      Provider<CommendDetailPresenter> mPresenterProvider) {
    return new CommendDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CommendDetailActivity instance) {
    // A null activity fails with a clear message instead of a bare NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again; whether this gives a new presenter depends on the
    // provider's scope.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      CommendDetailActivity instance, Provider<CommendDetailPresenter> mPresenterProvider) {
    // Unlike injectMembers, this form has no null check on the instance.
    instance.mPresenter = mPresenterProvider.get();
  }
}
