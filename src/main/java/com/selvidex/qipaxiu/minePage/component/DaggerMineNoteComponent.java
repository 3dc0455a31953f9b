/*
 * Builds the object graph that gives a MineNoteFragment its injected members. The Builder collects
 * a MineNoteModules and a QiPaXiuAppComponent, and build() refuses to continue until both are set.
 * The private constructor then chains three factories: the module's view factory feeds the
 * presenter factory, which feeds the fragment's members injector. inject() hands a fragment to
 * that injector, so build() must come before any inject() call.
 */
package com.selvidex.qipaxiu.minePage.component;

import com.selvidex.qipaxiu.main.app.QiPaXiuAppComponent;
import com.selvidex.qipaxiu.minePage.contract.MineNoteContract;
import com.selvidex.qipaxiu.minePage.modules.MineNoteModules;
import com.selvidex.qipaxiu.minePage.modules.MineNoteModules_ProvideMineNoteViewFactory;
import com.selvidex.qipaxiu.minePage.presenter.MineNotePresenter;
import com.selvidex.qipaxiu.minePage.presenter.MineNotePresenter_Factory;
import com.selvidex.qipaxiu.minePage.view.fragment.MineNoteFragment;
import com.selvidex.qipaxiu.minePage.view.fragment.MineNoteFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMineNoteComponent implements MineNoteComponent {
  private Provider<MineNoteContract.View> provideMineNoteViewProvider;

  private Provider<MineNotePresenter> mineNotePresenterProvider;

  private MembersInjector<MineNoteFragment> mineNoteFragmentMembersInjector;

  private DaggerMineNoteComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order matters because each provider is built from the one before it. The view provider
   * must exist before the presenter factory is created, and the presenter provider must exist
   * before the injector is created.
   */
  private void initialize(final Builder builder) {

    this.provideMineNoteViewProvider =
        MineNoteModules_ProvideMineNoteViewFactory.create(builder.mineNoteModules);

    this.mineNotePresenterProvider = MineNotePresenter_Factory.create(provideMineNoteViewProvider);

    this.mineNoteFragmentMembersInjector =
        MineNoteFragment_MembersInjector.create(mineNotePresenterProvider);
  }

  @Override
  public void inject(MineNoteFragment mineNoteFragment) {
    // Fills the fragment's injected members through the injector, which draws its presenter from
    // the chain built in initialize.
    mineNoteFragmentMembersInjector.injectMembers(mineNoteFragment);
  }

  public static final class Builder {
    private MineNoteModules mineNoteModules;

    private QiPaXiuAppComponent qiPaXiuAppComponent;

    private Builder() {}

    /**
     * Checks the module first and then the app component. The first missing one causes an
     * IllegalStateException whose message names that class.
     */
    public MineNoteComponent build() {
      if (mineNoteModules == null) {
        throw new IllegalStateException(
            MineNoteModules.class.getCanonicalName() + " must be set");
      }
      if (qiPaXiuAppComponent == null) {
        throw new IllegalStateException(
            QiPaXiuAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMineNoteComponent(this);
    }

    public Builder mineNoteModules(MineNoteModules mineNoteModules) {
      // Preconditions.checkNotNull throws on a null argument, so a field can only ever hold a real
      // module. Calling the setter again replaces the earlier value.
      this.mineNoteModules = Preconditions.checkNotNull(mineNoteModules);
      return this;
    }

    public Builder qiPaXiuAppComponent(QiPaXiuAppComponent qiPaXiuAppComponent) {
      this.qiPaXiuAppComponent = Preconditions.checkNotNull(qiPaXiuAppComponent);
      return this;
    }
  }
}
