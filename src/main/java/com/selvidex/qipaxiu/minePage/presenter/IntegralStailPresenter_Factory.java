/*
 * Provides IntegralStailPresenter to the injector. Every get() asks the provider for a view and
 * builds a fresh presenter around it, so callers never share one.
 */
package com.selvidex.qipaxiu.minePage.presenter;

import com.selvidex.qipaxiu.minePage.contract.IntegralStailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IntegralStailPresenter_Factory implements Factory<IntegralStailPresenter> {
  private final Provider<IntegralStailContract.View> viewProvider;

  public IntegralStailPresenter_Factory(Provider<IntegralStailContract.View> viewProvider) {  
    // This only runs when JVM assertions are on. Otherwise a null provider is kept as given.
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public IntegralStailPresenter get() {  
    return new IntegralStailPresenter(viewProvider.get());
  }

  public static Factory<IntegralStailPresenter> create(Provider<IntegralStailContract.View> viewProvider) {  
    return new IntegralStailPresenter_Factory(viewProvider);
  }
}
