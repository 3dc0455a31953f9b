/*
 * Dagger factory that yields the circle view by asking the module on each get call, and fails fast
 * with a NullPointerException when the module returns null instead of passing null into a
 * presenter.
 */
package com.selvidex.qipaxiu.attentionPage.modules;

import com.selvidex.qipaxiu.attentionPage.contract.CircleFragmentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CircleFragmentModule_ProvideCircleViewFactory implements Factory<CircleFragmentContract.View> {
  private final CircleFragmentModule module;

  public CircleFragmentModule_ProvideCircleViewFactory(CircleFragmentModule module) {
    // Checked only when the JVM runs with assertions enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public CircleFragmentContract.View get() {
    return Preconditions.checkNotNull(
        module.provideCircleView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CircleFragmentContract.View> create(CircleFragmentModule module) {
    return new CircleFragmentModule_ProvideCircleViewFactory(module);
  }
}
