/*
 * Dagger members injector that fills MineCommendFragment's mPresenter field from a provider. The
 * fragment's component calls injectMembers, and the static injectMPresenter does the same
 * assignment for a given instance.
 */
package com.selvidex.qipaxiu.minePage.view.fragment;

import com.selvidex.qipaxiu.minePage.presenter.MineCommendPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineCommendFragment_MembersInjector
    implements MembersInjector<MineCommendFragment> {
  private final Provider<MineCommendPresenter> mPresenterProvider;

  public MineCommendFragment_MembersInjector(Provider<MineCommendPresenter> mPresenterProvider) {
    // The assert runs only when assertions are enabled; otherwise a null provider fails later,
    // when get() is called on it.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MineCommendFragment> create(
      Provider<MineCommendPresenter> mPresenterProvider) {
    return new MineCommendFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MineCommendFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Unlike injectMembers, this skips the null check on the instance.
   */
  public static void injectMPresenter(
      MineCommendFragment instance, Provider<MineCommendPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
