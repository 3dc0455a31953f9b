/*
 * Wires the new-tab fragment's objects. The presenter factory takes two providers: the app
 * Context, reached through the app component, and the tab view from NewTabModule. Its result feeds
 * the fragment's members injector. build() requires both the module and the app component. The
 * Context is fetched again on each presenter request instead of being cached.
 */
package com.selvidex.qipaxiu.main.component;

import android.content.Context;

import com.selvidex.qipaxiu.main.app.QiPaXiuAppComponent;
import com.selvidex.qipaxiu.main.contract.NewTabContract;
import com.selvidex.qipaxiu.main.modules.NewTabModule;
import com.selvidex.qipaxiu.main.modules.NewTabModule_ProvideHomePageContractViewFactory;
import com.selvidex.qipaxiu.main.presenter.QiPaNewTabPresenter;
import com.selvidex.qipaxiu.main.presenter.QiPaNewTabPresenter_Factory;
import com.selvidex.qipaxiu.main.view.fragments.NewTabFragment;
import com.selvidex.qipaxiu.main.view.fragments.NewTabFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")

public final class DaggerNewTabComponent implements NewTabComponent {
  private Provider<Context> getContextProvider;

  private Provider<NewTabContract.View> provideHomePageContractViewProvider;

  private Provider<QiPaNewTabPresenter> qiPaNewTabPresenterProvider;

  private MembersInjector<NewTabFragment> newTabFragmentMembersInjector;

  private DaggerNewTabComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Turns the app component's getContext into a Provider. The app component is captured from the
    // builder once, and get() asks it for the Context on every call, throwing if that Context is
    // null.
    this.getContextProvider =
        new Factory<Context>() {
          private final QiPaXiuAppComponent qiPaXiuAppComponent = builder.qiPaXiuAppComponent;

          @Override
          public Context get() {
            return Preconditions.checkNotNull(
                qiPaXiuAppComponent.getContext(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.provideHomePageContractViewProvider =
        NewTabModule_ProvideHomePageContractViewFactory.create(builder.newTabModule);

    // Both providers created above must already exist here, because the presenter factory is built
    // from them.
    this.qiPaNewTabPresenterProvider =
        QiPaNewTabPresenter_Factory.create(getContextProvider, provideHomePageContractViewProvider);

    this.newTabFragmentMembersInjector =
        NewTabFragment_MembersInjector.create(qiPaNewTabPresenterProvider);
  }

  @Override
  public void inject(NewTabFragment fragment) {
    // Each call pulls a presenter through the chain and sets it on the fragment.
    newTabFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private NewTabModule newTabModule;

    private QiPaXiuAppComponent qiPaXiuAppComponent;

    private Builder() {}

    /**
     * The setters reject null, so these checks catch only a setter that was never called.
     */
    public NewTabComponent build() {
      if (newTabModule == null) {
        throw new IllegalStateException(NewTabModule.class.getCanonicalName() + " must be set");
      }
      if (qiPaXiuAppComponent == null) {
        throw new IllegalStateException(
            QiPaXiuAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNewTabComponent(this);
    }

    public Builder newTabModule(NewTabModule newTabModule) {
      // A null module throws at this point rather than in build().
      this.newTabModule = Preconditions.checkNotNull(newTabModule);
      return this;
    }

    public Builder qiPaXiuAppComponent(QiPaXiuAppComponent qiPaXiuAppComponent) {
      this.qiPaXiuAppComponent = Preconditions.checkNotNull(qiPaXiuAppComponent);
      return this;
    }
  }
}
