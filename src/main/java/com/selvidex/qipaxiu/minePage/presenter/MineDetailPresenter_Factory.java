/*
 * Makes MineDetailPresenter instances for injection. Each get() obtains a view from the provider
 * and builds a separate presenter, so none is reused.
 */
package com.selvidex.qipaxiu.minePage.presenter;

import com.selvidex.qipaxiu.minePage.contract.MineDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineDetailPresenter_Factory implements Factory<MineDetailPresenter> {
  private final Provider<MineDetailContract.View> viewProvider;

  public MineDetailPresenter_Factory(Provider<MineDetailContract.View> viewProvider) {  
    // Enforced only with JVM assertions enabled. Otherwise a null provider is simply stored.
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public MineDetailPresenter get() {  
    return new MineDetailPresenter(viewProvider.get());
  }

  public static Factory<MineDetailPresenter> create(Provider<MineDetailContract.View> viewProvider) {  
    return new MineDetailPresenter_Factory(viewProvider);
  }
}
