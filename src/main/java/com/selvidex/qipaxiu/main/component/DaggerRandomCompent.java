/*
 * Wires RandomFragment's objects. The RandomModule view provider feeds the RandomPresenter
 * factory, and that feeds the fragment's members injector. The builder must be given both the
 * module and the app component before build(). Each inject call sets the fragment's presenter from
 * the chain.
 */
package com.selvidex.qipaxiu.main.component;

import com.selvidex.qipaxiu.main.app.QiPaXiuAppComponent;
import com.selvidex.qipaxiu.main.contract.RandomContract;
import com.selvidex.qipaxiu.main.modules.RandomModule;
import com.selvidex.qipaxiu.main.modules.RandomModule_ProvideRandomViewFactory;
import com.selvidex.qipaxiu.main.presenter.RandomPresenter;
import com.selvidex.qipaxiu.main.presenter.RandomPresenter_Factory;
import com.selvidex.qipaxiu.main.view.fragments.RandomFragment;
import com.selvidex.qipaxiu.main.view.fragments.RandomFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")

public final class DaggerRandomCompent implements RandomCompent {
  private Provider<RandomContract.View> provideRandomViewProvider;

  private Provider<RandomPresenter> randomPresenterProvider;

  private MembersInjector<RandomFragment> randomFragmentMembersInjector;

  private DaggerRandomCompent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: the presenter factory wraps the view provider, and the injector wraps the
   * presenter provider. Both must already be assigned.
   */
  private void initialize(final Builder builder) {

    this.provideRandomViewProvider =
        RandomModule_ProvideRandomViewFactory.create(builder.randomModule);

    this.randomPresenterProvider = RandomPresenter_Factory.create(provideRandomViewProvider);

    this.randomFragmentMembersInjector =
        RandomFragment_MembersInjector.create(randomPresenterProvider);
  }

  @Override
  public void inject(RandomFragment fragment) {
    // The members injector throws NullPointerException with a message if the fragment is null.
    randomFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private RandomModule randomModule;

    private QiPaXiuAppComponent qiPaXiuAppComponent;

    private Builder() {}

    /**
     * A missing module or app component raises IllegalStateException that names its class.
     */
    public RandomCompent build() {
      if (randomModule == null) {
        throw new IllegalStateException(RandomModule.class.getCanonicalName() + " must be set");
      }
      if (qiPaXiuAppComponent == null) {
        throw new IllegalStateException(
            QiPaXiuAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRandomCompent(this);
    }

    public Builder randomModule(RandomModule randomModule) {
      // Null is rejected here, at the moment of the call.
      this.randomModule = Preconditions.checkNotNull(randomModule);
      return this;
    }

    public Builder qiPaXiuAppComponent(QiPaXiuAppComponent qiPaXiuAppComponent) {
      this.qiPaXiuAppComponent = Preconditions.checkNotNull(qiPaXiuAppComponent);
      return this;
    }
  }
}
