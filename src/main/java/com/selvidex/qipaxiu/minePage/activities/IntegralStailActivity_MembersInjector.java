/*
 * Fills IntegralStailActivity's mPresenter field from a Dagger Provider. The provider is stored
 * when the injector is built, and every injectMembers call assigns whatever the provider's get()
 * returns at that moment.
 */
package com.selvidex.qipaxiu.minePage.activities;

import com.selvidex.qipaxiu.minePage.presenter.IntegralStailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IntegralStailActivity_MembersInjector implements MembersInjector<IntegralStailActivity> {
  private final Provider<IntegralStailPresenter> mPresenterProvider;

  public IntegralStailActivity_MembersInjector(Provider<IntegralStailPresenter> mPresenterProvider) {  
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<IntegralStailActivity> create(Provider<IntegralStailPresenter> mPresenterProvider) {  
      return new IntegralStailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(IntegralStailActivity instance) {
    // A null activity is rejected with a NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Static form that performs the same assignment from a provider passed in per call, without the
   * null check.
   */
  public static void injectMPresenter(IntegralStailActivity instance, Provider<IntegralStailPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
