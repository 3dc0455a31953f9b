/*
 * Lets Dagger obtain MineCommendContract.View from a MineCommendModules; create() and the
 * constructor both just wrap the module.
 */
package com.selvidex.qipaxiu.minePage.modules;

import com.selvidex.qipaxiu.minePage.contract.MineCommendContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MineCommendModules_ProvideMineCommendViewFactory implements Factory<MineCommendContract.View> {
  private final MineCommendModules module;

  public MineCommendModules_ProvideMineCommendViewFactory(MineCommendModules module) {
    // Enforced only when the JVM runs with assertions enabled; otherwise a null module is kept and
    // fails later inside get().
    assert module != null;
    this.module = module;
  }

  @Override
  public MineCommendContract.View get() {
    // Asks the module on every call; a null view, for example from new MineCommendModules(null),
    // throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideMineCommendView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MineCommendContract.View> create(MineCommendModules module) {
    return new MineCommendModules_ProvideMineCommendViewFactory(module);
  }
}
