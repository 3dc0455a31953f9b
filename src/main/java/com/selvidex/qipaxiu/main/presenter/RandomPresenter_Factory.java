/*
 * Supplies RandomPresenter instances to the injection framework, building each one from a view
 * obtained through the held provider.
 */
package com.selvidex.qipaxiu.main.presenter;

import com.selvidex.qipaxiu.main.contract.RandomContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RandomPresenter_Factory implements Factory<RandomPresenter> {
  private final Provider<RandomContract.View> viewProvider;

  public RandomPresenter_Factory(Provider<RandomContract.View> viewProvider) {
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public RandomPresenter get() {
    // Each call asks the provider for a view and returns a new presenter, so nothing is cached
    // between calls.
    return new RandomPresenter(viewProvider.get());
  }

  public static Factory<RandomPresenter> create(Provider<RandomContract.View> viewProvider) {
    return new RandomPresenter_Factory(viewProvider);
  }
}
