/*
 * Builds MineCollectPresenter instances for injection. Each get() fetches a view from the provider
 * and constructs a new presenter with it, so nothing is cached.
 */
package com.selvidex.qipaxiu.minePage.presenter;

import com.selvidex.qipaxiu.minePage.contract.MineCollectContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineCollectPresenter_Factory implements Factory<MineCollectPresenter> {
  private final Provider<MineCollectContract.View> viewProvider;

  public MineCollectPresenter_Factory(Provider<MineCollectContract.View> viewProvider) {  
    // Takes effect only under enabled JVM assertions. Otherwise a null provider is stored
    // unchanged.
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public MineCollectPresenter get() {  
    return new MineCollectPresenter(viewProvider.get());
  }

  public static Factory<MineCollectPresenter> create(Provider<MineCollectContract.View> viewProvider) {  
    return new MineCollectPresenter_Factory(viewProvider);
  }
}
