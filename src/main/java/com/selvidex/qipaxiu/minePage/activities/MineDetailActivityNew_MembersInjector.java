/*
 * Dagger members injector that fills MineDetailActivityNew's mPresenter field from a Provider; it
 * does not use a constructor. injectMembers rejects a null activity, and the static
 * injectMPresenter sets the field directly with no null check.
 */
package com.selvidex.qipaxiu.minePage.activities;

import com.selvidex.qipaxiu.minePage.presenter.MineDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineDetailActivityNew_MembersInjector
    implements MembersInjector<MineDetailActivityNew> {
  private final Provider<MineDetailPresenter> mPresenterProvider;

  public MineDetailActivityNew_MembersInjector(Provider<MineDetailPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MineDetailActivityNew> create(
      Provider<MineDetailPresenter> mPresenterProvider) {
    return new MineDetailActivityNew_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MineDetailActivityNew instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A new value is taken from the provider on each call, so injecting twice replaces the
    // presenter.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      MineDetailActivityNew instance, Provider<MineDetailPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
