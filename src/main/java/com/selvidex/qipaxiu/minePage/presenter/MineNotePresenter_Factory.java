/*
 * Dagger factory returning a fresh MineNotePresenter from each get(), built with whatever view the
 * provider supplies at that moment.
 */
package com.selvidex.qipaxiu.minePage.presenter;

import com.selvidex.qipaxiu.minePage.contract.MineNoteContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineNotePresenter_Factory implements Factory<MineNotePresenter> {
  private final Provider<MineNoteContract.View> viewProvider;

  public MineNotePresenter_Factory(Provider<MineNoteContract.View> viewProvider) {
    // Checked only when Java assertions are enabled.
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public MineNotePresenter get() {
    return new MineNotePresenter(viewProvider.get());
  }

  /**
   * Static entry point equivalent to calling the constructor; nothing is cached.
   */
  public static Factory<MineNotePresenter> create(Provider<MineNoteContract.View> viewProvider) {
    return new MineNotePresenter_Factory(viewProvider);
  }
}
