/*
 * Supplies MineConcernPresenter for injection. Every get() draws a view from the provider and
 * wraps it in a new presenter, so no instance is kept.
 */
package com.selvidex.qipaxiu.minePage.presenter;

import com.selvidex.qipaxiu.minePage.contract.MineConcernContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineConcernPresenter_Factory implements Factory<MineConcernPresenter> {
  private final Provider<MineConcernContract.View> viewProvider;

  public MineConcernPresenter_Factory(Provider<MineConcernContract.View> viewProvider) {  
    // This runs only with JVM assertions on. Otherwise a null provider is stored without
    // complaint.
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public MineConcernPresenter get() {  
    return new MineConcernPresenter(viewProvider.get());
  }

  public static Factory<MineConcernPresenter> create(Provider<MineConcernContract.View> viewProvider) {  
    return new MineConcernPresenter_Factory(viewProvider);
  }
}
