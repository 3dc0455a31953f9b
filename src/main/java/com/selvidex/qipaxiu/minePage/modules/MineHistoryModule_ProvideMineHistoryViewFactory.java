/*
 * Lets Dagger obtain MineHistoryContract.View from a MineHistoryModule; create() and the
 * constructor both just wrap the module.
 */
package com.selvidex.qipaxiu.minePage.modules;

import com.selvidex.qipaxiu.minePage.contract.MineHistoryContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MineHistoryModule_ProvideMineHistoryViewFactory implements Factory<MineHistoryContract.View> {
  private final MineHistoryModule module;

  public MineHistoryModule_ProvideMineHistoryViewFactory(MineHistoryModule module) {
    // Enforced only when the JVM runs with assertions enabled; otherwise a null module is kept and
    // fails later inside get().
    assert module != null;
    this.module = module;
  }

  @Override
  public MineHistoryContract.View get() {
    // Asks the module on every call; a null view, for example from new MineHistoryModule(null),
    // throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideMineHistoryView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MineHistoryContract.View> create(MineHistoryModule module) {
    return new MineHistoryModule_ProvideMineHistoryViewFactory(module);
  }
}
