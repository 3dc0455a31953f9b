/*
 * Lets Dagger obtain MineDetailContract.View from a MineDetailModules; create() and the
 * constructor both just wrap the module.
 */
package com.selvidex.qipaxiu.minePage.modules;

import com.selvidex.qipaxiu.minePage.contract.MineDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MineDetailModules_ProvideMineDetailViewFactory implements Factory<MineDetailContract.View> {
  private final MineDetailModules module;

  public MineDetailModules_ProvideMineDetailViewFactory(MineDetailModules module) {
    // Enforced only when the JVM runs with assertions enabled; otherwise a null module is kept and
    // fails later inside get().
    assert module != null;
    this.module = module;
  }

  @Override
  public MineDetailContract.View get() {
    // Asks the module on every call; a null view, for example from new MineDetailModules(null),
    // throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideMineDetailView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MineDetailContract.View> create(MineDetailModules module) {
    return new MineDetailModules_ProvideMineDetailViewFactory(module);
  }
}
