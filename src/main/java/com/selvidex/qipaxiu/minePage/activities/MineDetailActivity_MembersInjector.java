/*
 * Sets the activity's presenter field from a Dagger provider, either through injectMembers on an
 * instance or through the static injectMPresenter; both overwrite any presenter already set.
 */
package com.selvidex.qipaxiu.minePage.activities;

import com.selvidex.qipaxiu.minePage.presenter.MineDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineDetailActivity_MembersInjector implements MembersInjector<MineDetailActivity> {
  private final Provider<MineDetailPresenter> mPresenterProvider;

  public MineDetailActivity_MembersInjector(Provider<MineDetailPresenter> mPresenterProvider) {
    // Checked only when assertions are enabled; otherwise a null provider surfaces at injection
    // time.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MineDetailActivity> create(
      Provider<MineDetailPresenter> mPresenterProvider) {
    return new MineDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MineDetailActivity instance) {
    // Fails with a clear message before asking the provider for a presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      MineDetailActivity instance, Provider<MineDetailPresenter> mPresenterProvider) {
    // No instance check here: the provider's get() runs first, then a null instance throws
    // NullPointerException.
    instance.mPresenter = mPresenterProvider.get();
  }
}
