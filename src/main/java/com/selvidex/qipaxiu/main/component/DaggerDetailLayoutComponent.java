/*
 * Wires the detail screen's objects for QiPaDetailActivity. The DetailLayoutModule view provider
 * feeds the QiPaDetailPresenter factory, and that feeds the activity's members injector. build()
 * requires both the module and the app component to be set. inject runs the chain once for each
 * call.
 */
package com.selvidex.qipaxiu.main.component;

import com.selvidex.qipaxiu.main.activities.QiPaDetailActivity;
import com.selvidex.qipaxiu.main.activities.QiPaDetailActivity_MembersInjector;
import com.selvidex.qipaxiu.main.app.QiPaXiuAppComponent;
import com.selvidex.qipaxiu.main.contract.QiPaDetailContract;
import com.selvidex.qipaxiu.main.modules.DetailLayoutModule;
import com.selvidex.qipaxiu.main.modules.DetailLayoutModule_ProvideDetailLayoutViewFactory;
import com.selvidex.qipaxiu.main.presenter.QiPaDetailPresenter;
import com.selvidex.qipaxiu.main.presenter.QiPaDetailPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")

public final class DaggerDetailLayoutComponent implements DetailLayoutComponent {
  private Provider<QiPaDetailContract.View> provideDetailLayoutViewProvider;

  private Provider<QiPaDetailPresenter> qiPaDetailPresenterProvider;

  private MembersInjector<QiPaDetailActivity> qiPaDetailActivityMembersInjector;

  private DaggerDetailLayoutComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * These must be created in this order, because each factory takes the provider assigned on the
   * line before it.
   */
  private void initialize(final Builder builder) {

    this.provideDetailLayoutViewProvider =
        DetailLayoutModule_ProvideDetailLayoutViewFactory.create(builder.detailLayoutModule);

    this.qiPaDetailPresenterProvider =
        QiPaDetailPresenter_Factory.create(provideDetailLayoutViewProvider);

    this.qiPaDetailActivityMembersInjector =
        QiPaDetailActivity_MembersInjector.create(qiPaDetailPresenterProvider);
  }

  @Override
  public void inject(QiPaDetailActivity app) {
    // Delegates to the members injector, which throws NullPointerException if the activity is
    // null.
    qiPaDetailActivityMembersInjector.injectMembers(app);
  }

  public static final class Builder {
    private DetailLayoutModule detailLayoutModule;

    private QiPaXiuAppComponent qiPaXiuAppComponent;

    private Builder() {}

    /**
     * Both parts are required. A missing one raises IllegalStateException that names its class.
     */
    public DetailLayoutComponent build() {
      if (detailLayoutModule == null) {
        throw new IllegalStateException(DetailLayoutModule.class.getCanonicalName() + " must be set");
      }
      if (qiPaXiuAppComponent == null) {
        throw new IllegalStateException(
            QiPaXiuAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDetailLayoutComponent(this);
    }

    public Builder detailLayoutModule(DetailLayoutModule detailLayoutModule) {
      // Null is rejected at the moment of the call.
      this.detailLayoutModule = Preconditions.checkNotNull(detailLayoutModule);
      return this;
    }

    public Builder qiPaXiuAppComponent(QiPaXiuAppComponent qiPaXiuAppComponent) {
      this.qiPaXiuAppComponent = Preconditions.checkNotNull(qiPaXiuAppComponent);
      return this;
    }
  }
}
