/*
 * Builds the object graph that gives a UserChartsFragment its injected members. The Builder takes
 * a UserChartsModules and a QiPaXiuAppComponent, and build() throws until both are present. The
 * constructor links the module's view factory to the presenter factory, and the presenter factory
 * to the fragment's members injector. inject() then fills a fragment through that injector, so a
 * built component is needed before any injection.
 */
package com.selvidex.qipaxiu.minePage.component;

import com.selvidex.qipaxiu.main.app.QiPaXiuAppComponent;
import com.selvidex.qipaxiu.minePage.contract.UserChartsContract;
import com.selvidex.qipaxiu.minePage.modules.UserChartsModules;
import com.selvidex.qipaxiu.minePage.modules.UserChartsModules_ProvideUserChartsViewFactory;
import com.selvidex.qipaxiu.minePage.presenter.UserChartsPresenter;
import com.selvidex.qipaxiu.minePage.presenter.UserChartsPresenter_Factory;
import com.selvidex.qipaxiu.minePage.view.fragment.UserChartsFragment;
import com.selvidex.qipaxiu.minePage.view.fragment.UserChartsFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerUserChartsComponent implements UserChartsComponent {
  private Provider<UserChartsContract.View> provideUserChartsViewProvider;

  private Provider<UserChartsPresenter> userChartsPresenterProvider;

  private MembersInjector<UserChartsFragment> userChartsFragmentMembersInjector;

  private DaggerUserChartsComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The steps run in this order because each factory wraps the provider made in the step before.
   * Reordering them would pass a null provider to the next create call.
   */
  private void initialize(final Builder builder) {

    this.provideUserChartsViewProvider =
        UserChartsModules_ProvideUserChartsViewFactory.create(builder.userChartsModules);

    this.userChartsPresenterProvider =
        UserChartsPresenter_Factory.create(provideUserChartsViewProvider);

    this.userChartsFragmentMembersInjector =
        UserChartsFragment_MembersInjector.create(userChartsPresenterProvider);
  }

  @Override
  public void inject(UserChartsFragment userChartsFragment) {
    // Delegates the whole injection to the members injector, which supplies a presenter taken from
    // userChartsPresenterProvider.
    userChartsFragmentMembersInjector.injectMembers(userChartsFragment);
  }

  public static final class Builder {
    private UserChartsModules userChartsModules;

    private QiPaXiuAppComponent qiPaXiuAppComponent;

    private Builder() {}

    /**
     * The module is checked before the app component, so when both are unset the exception names
     * UserChartsModules.
     */
    public UserChartsComponent build() {
      if (userChartsModules == null) {
        throw new IllegalStateException(
            UserChartsModules.class.getCanonicalName() + " must be set");
      }
      if (qiPaXiuAppComponent == null) {
        throw new IllegalStateException(
            QiPaXiuAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerUserChartsComponent(this);
    }

    public Builder userChartsModules(UserChartsModules userChartsModules) {
      // A null argument throws here through checkNotNull rather than later in build(). Repeated
      // calls overwrite the stored module.
      this.userChartsModules = Preconditions.checkNotNull(userChartsModules);
      return this;
    }

    public Builder qiPaXiuAppComponent(QiPaXiuAppComponent qiPaXiuAppComponent) {
      this.qiPaXiuAppComponent = Preconditions.checkNotNull(qiPaXiuAppComponent);
      return this;
    }
  }
}
