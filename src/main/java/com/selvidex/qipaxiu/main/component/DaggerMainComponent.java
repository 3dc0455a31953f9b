package com.selvidex.qipaxiu.main.component;

import com.selvidex.qipaxiu.main.app.QiPaXiuAppComponent;
import com.selvidex.qipaxiu.main.contract.MainContract;
import com.selvidex.qipaxiu.main.modules.MainModule;
import com.selvidex.qipaxiu.main.modules.MainModule_ProvideMainViewFactory;
import com.selvidex.qipaxiu.main.presenter.MainPresenter;
import com.selvidex.qipaxiu.main.presenter.MainPresenter_Factory;
import com.selvidex.qipaxiu.main.activities.MainActivity;
import com.selvidex.qipaxiu.main.activities.MainActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")

public final class DaggerMainComponent implements MainComponent {
  private Provider<MainContract.View> provideMainViewProvider;

  private Provider<MainPresenter> mainPresenterProvider;

  private MembersInjector<MainActivity> mainActivityMembersInjector;

  private DaggerMainComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory wraps the provider built just before it, so the view provider must
   * exist before the presenter factory, and that before the members injector.
   */
  private void initialize(final Builder builder) {

    this.provideMainViewProvider =
        MainModule_ProvideMainViewFactory.create(builder.mainModule);

    this.mainPresenterProvider =
        MainPresenter_Factory.create(provideMainViewProvider);

    // The activity's injector pulls a presenter from mainPresenterProvider, which in turn
    // pulls the view from the module.
    this.mainActivityMembersInjector =
        MainActivity_MembersInjector.create(mainPresenterProvider);
  }

  @Override
  public void inject(MainActivity mainActivity) {
    // Fills the activity's injected fields, including its presenter, each time it is called.
    mainActivityMembersInjector.injectMembers(mainActivity);
  }

  public static final class Builder {
    private MainModule mainModule;

    private QiPaXiuAppComponent qiPaXiuAppComponent;

    private Builder() {}

    public MainComponent build() {
      // Both parts are required. The setters already reject null, so these checks only fire when a
      // setter was never called.
      if (mainModule == null) {
        throw new IllegalStateException(MainModule.class.getCanonicalName() + " must be set");
      }
      if (qiPaXiuAppComponent == null) {
        throw new IllegalStateException(
            QiPaXiuAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMainComponent(this);
    }

    public Builder mainModule(MainModule mainModule) {
      // Passing null throws at once here rather than later in build().
      this.mainModule = Preconditions.checkNotNull(mainModule);
      return this;
    }

    public Builder qiPaXiuAppComponent(QiPaXiuAppComponent qiPaXiuAppComponent) {
      this.qiPaXiuAppComponent = Preconditions.checkNotNull(qiPaXiuAppComponent);
      return this;
    }
  }
}
