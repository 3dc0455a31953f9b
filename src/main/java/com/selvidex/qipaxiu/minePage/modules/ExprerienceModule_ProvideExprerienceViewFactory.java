/*
 * Lets Dagger obtain ExprerienceContract.View from an ExprerienceModule; create() and the
 * constructor both just wrap the module.
 */
package com.selvidex.qipaxiu.minePage.modules;

import com.selvidex.qipaxiu.minePage.contract.ExprerienceContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExprerienceModule_ProvideExprerienceViewFactory implements Factory<ExprerienceContract.View> {
  private final ExprerienceModule module;

  public ExprerienceModule_ProvideExprerienceViewFactory(ExprerienceModule module) {
    // Enforced only when the JVM runs with assertions enabled; otherwise a null module is kept and
    // fails later inside get().
    assert module != null;
    this.module = module;
  }

  @Override
  public ExprerienceContract.View get() {
    // Asks the module on every call; a null view, for example from new ExprerienceModule(null),
    // throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideExprerienceView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ExprerienceContract.View> create(ExprerienceModule module) {
    return new ExprerienceModule_ProvideExprerienceViewFactory(module);
  }
}
