/*
 * Dagger factory that builds a new MineHistoryPresenter on every get(), each time asking the
 * provider for the view to pass in.
 */
package com.selvidex.qipaxiu.minePage.presenter;

import com.selvidex.qipaxiu.minePage.contract.MineHistoryContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineHistoryPresenter_Factory implements Factory<MineHistoryPresenter> {
  private final Provider<MineHistoryContract.View> viewProvider;

  public MineHistoryPresenter_Factory(Provider<MineHistoryContract.View> viewProvider) {
    // This check only runs when Java assertions are enabled.
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public MineHistoryPresenter get() {
    return new MineHistoryPresenter(viewProvider.get());
  }

  public static Factory<MineHistoryPresenter> create(
      Provider<MineHistoryContract.View> viewProvider) {
    return new MineHistoryPresenter_Factory(viewProvider);
  }
}
