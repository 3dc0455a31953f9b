/*
 * Supplies ExpreriecnePresenter for dependency injection. Each get() takes a view from the
 * provider and wraps it in a new presenter, so no instance is reused between calls.
 */
package com.selvidex.qipaxiu.minePage.presenter;

import com.selvidex.qipaxiu.minePage.contract.ExprerienceContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExpreriecnePresenter_Factory implements Factory<ExpreriecnePresenter> {
  private final Provider<ExprerienceContract.View> viewProvider;

  public ExpreriecnePresenter_Factory(Provider<ExprerienceContract.View> viewProvider) {  
    // This check is active only with JVM assertions enabled. Without them, a null provider is
    // stored as is.
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public ExpreriecnePresenter get() {  
    return new ExpreriecnePresenter(viewProvider.get());
  }

  public static Factory<ExpreriecnePresenter> create(Provider<ExprerienceContract.View> viewProvider) {  
    return new ExpreriecnePresenter_Factory(viewProvider);
  }
}
