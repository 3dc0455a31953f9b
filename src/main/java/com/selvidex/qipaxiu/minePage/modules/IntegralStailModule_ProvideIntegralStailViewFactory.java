/*
 * Lets Dagger obtain IntegralStailContract.View from an IntegralStailModule; create() and the
 * constructor both just wrap the module.
 */
package com.selvidex.qipaxiu.minePage.modules;

import com.selvidex.qipaxiu.minePage.contract.IntegralStailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IntegralStailModule_ProvideIntegralStailViewFactory implements Factory<IntegralStailContract.View> {
  private final IntegralStailModule module;

  public IntegralStailModule_ProvideIntegralStailViewFactory(IntegralStailModule module) {
    // Enforced only when the JVM runs with assertions enabled; otherwise a null module is kept and
    // fails later inside get().
    assert module != null;
    this.module = module;
  }

  @Override
  public IntegralStailContract.View get() {
    // Asks the module on every call; a null view, for example from new IntegralStailModule(null),
    // throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideIntegralStailView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IntegralStailContract.View> create(IntegralStailModule module) {
    return new IntegralStailModule_ProvideIntegralStailViewFactory(module);
  }
}
