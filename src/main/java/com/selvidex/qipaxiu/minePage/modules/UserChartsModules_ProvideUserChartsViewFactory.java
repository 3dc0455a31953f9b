/*
 * Lets Dagger obtain UserChartsContract.View from a UserChartsModules; create() and the
 * constructor both just wrap the module.
 */
package com.selvidex.qipaxiu.minePage.modules;

import com.selvidex.qipaxiu.minePage.contract.UserChartsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserChartsModules_ProvideUserChartsViewFactory implements Factory<UserChartsContract.View> {
  private final UserChartsModules module;

  public UserChartsModules_ProvideUserChartsViewFactory(UserChartsModules module) {
    // Enforced only when the JVM runs with assertions enabled; otherwise a null module is kept and
    // fails later inside get().
    assert module != null;
    this.module = module;
  }

  @Override
  public UserChartsContract.View get() {
    // Asks the module on every call; a null view, for example from new UserChartsModules(null),
    // throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideUserChartsView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserChartsContract.View> create(UserChartsModules module) {
    return new UserChartsModules_ProvideUserChartsViewFactory(module);
  }
}
