/*
 * Dagger factory that creates a new UserChartsPresenter on every get(), passing the view currently
 * supplied by the provider.
 */
package com.selvidex.qipaxiu.minePage.presenter;

import com.selvidex.qipaxiu.minePage.contract.UserChartsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserChartsPresenter_Factory implements Factory<UserChartsPresenter> {
  private final Provider<UserChartsContract.View> viewProvider;

  public UserChartsPresenter_Factory(Provider<UserChartsContract.View> viewProvider) {
    // Enforced only when Java assertions are enabled at run time.
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public UserChartsPresenter get() {
    return new UserChartsPresenter(viewProvider.get());
  }

  public static Factory<UserChartsPresenter> create(
      Provider<UserChartsContract.View> viewProvider) {
    // Same as the constructor; no instance is cached.
    return new UserChartsPresenter_Factory(viewProvider);
  }
}
