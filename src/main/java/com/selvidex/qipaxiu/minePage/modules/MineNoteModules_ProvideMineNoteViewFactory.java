/*
 * Lets Dagger obtain MineNoteContract.View from a MineNoteModules; create() and the constructor
 * both just wrap the module.
 */
package com.selvidex.qipaxiu.minePage.modules;

import com.selvidex.qipaxiu.minePage.contract.MineNoteContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MineNoteModules_ProvideMineNoteViewFactory implements Factory<MineNoteContract.View> {
  private final MineNoteModules module;

  public MineNoteModules_ProvideMineNoteViewFactory(MineNoteModules module) {
    // Enforced only when the JVM runs with assertions enabled; otherwise a null module is kept and
    // fails later inside get().
    assert module != null;
    this.module = module;
  }

  @Override
  public MineNoteContract.View get() {
    // Asks the module on every call; a null view, such as from new MineNoteModules(null), throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideMineNoteView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MineNoteContract.View> create(MineNoteModules module) {
    return new MineNoteModules_ProvideMineNoteViewFactory(module);
  }
}
