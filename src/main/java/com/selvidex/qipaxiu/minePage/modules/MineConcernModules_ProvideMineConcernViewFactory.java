/*
 * Lets Dagger obtain MineConcernContract.View from a MineConcernModules; create() and the
 * constructor both just wrap the module.
 */
package com.selvidex.qipaxiu.minePage.modules;

import com.selvidex.qipaxiu.minePage.contract.MineConcernContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MineConcernModules_ProvideMineConcernViewFactory implements Factory<MineConcernContract.View> {
  private final MineConcernModules module;

  public MineConcernModules_ProvideMineConcernViewFactory(MineConcernModules module) {
    // Enforced only when the JVM runs with assertions enabled; otherwise a null module is kept and
    // fails later inside get().
    assert module != null;
    this.module = module;
  }

  @Override
  public MineConcernContract.View get() {
    // Asks the module on every call; a null view, for example from new MineConcernModules(null),
    // throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideMineConcernView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MineConcernContract.View> create(MineConcernModules module) {
    return new MineConcernModules_ProvideMineConcernViewFactory(module);
  }
}
