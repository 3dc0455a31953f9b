/*
 * Creates MineCommendPresenter on demand for the injector. Each get() pulls a view from the
 * provider and returns a newly built presenter, so results are never shared.
 */
package com.selvidex.qipaxiu.minePage.presenter;

import com.selvidex.qipaxiu.minePage.contract.MineCommendContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineCommendPresenter_Factory implements Factory<MineCommendPresenter> {
  private final Provider<MineCommendContract.View> viewProvider;

  public MineCommendPresenter_Factory(Provider<MineCommendContract.View> viewProvider) {  
    // This only checks when JVM assertions are enabled. Otherwise a null provider is accepted
    // silently.
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public MineCommendPresenter get() {  
    return new MineCommendPresenter(viewProvider.get());
  }

  public static Factory<MineCommendPresenter> create(Provider<MineCommendContract.View> viewProvider) {  
    return new MineCommendPresenter_Factory(viewProvider);
  }
}
