/*
 * Lets Dagger obtain MineCollectContract.View from a MineCollectModules; create() and the
 * constructor both just wrap the module.
 */
package com.selvidex.qipaxiu.minePage.modules;

import com.selvidex.qipaxiu.minePage.contract.MineCollectContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MineCollectModules_ProvideMineCollectViewFactory implements Factory<MineCollectContract.View> {
  private final MineCollectModules module;

  public MineCollectModules_ProvideMineCollectViewFactory(MineCollectModules module) {
    // Enforced only when the JVM runs with assertions enabled; otherwise a null module is kept and
    // fails later inside get().
    assert module != null;
    this.module = module;
  }

  @Override
  public MineCollectContract.View get() {
    // Asks the module on every call; a null view, for example from new MineCollectModules(null),
    // throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideMineCollectView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MineCollectContract.View> create(MineCollectModules module) {
    return new MineCollectModules_ProvideMineCollectViewFactory(module);
  }
}
