/*
 * Wires the comment-detail screen's objects into a chain. The module's view provider feeds the
 * presenter factory, and that presenter provider feeds the activity's members injector. The
 * builder must be given both the module and the app component before build(). inject then fills
 * the activity's presenter by pulling through that chain.
 */
package com.selvidex.qipaxiu.main.component;

import com.selvidex.qipaxiu.main.activities.CommendDetailActivity;
import com.selvidex.qipaxiu.main.activities.CommendDetailActivity_MembersInjector;
import com.selvidex.qipaxiu.main.app.QiPaXiuAppComponent;
import com.selvidex.qipaxiu.main.contract.CommendDetailContract;
import com.selvidex.qipaxiu.main.modules.CommendDetailModule;
import com.selvidex.qipaxiu.main.modules.CommendDetailModule_ProvideCommendDetailViewFactory;
import com.selvidex.qipaxiu.main.presenter.CommendDetailPresenter;
import com.selvidex.qipaxiu.main.presenter.CommendDetailPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")

public final class DaggerCommendDetailComponent implements CommendDetailComponent {
  private Provider<CommendDetailContract.View> provideCommendDetailViewProvider;

  private Provider<CommendDetailPresenter> commendDetailPresenterProvider;

  private MembersInjector<CommendDetailActivity> commendDetailActivityMembersInjector;

  private DaggerCommendDetailComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory wraps the provider created just before it. Swapping these
   * assignments would hand a null field to the next factory.
   */
  private void initialize(final Builder builder) {

    this.provideCommendDetailViewProvider =
        CommendDetailModule_ProvideCommendDetailViewFactory.create(builder.commendDetailModule);

    this.commendDetailPresenterProvider =
        CommendDetailPresenter_Factory.create(provideCommendDetailViewProvider);

    this.commendDetailActivityMembersInjector =
        CommendDetailActivity_MembersInjector.create(commendDetailPresenterProvider);
  }

  @Override
  public void inject(CommendDetailActivity activity) {
    // Each call pulls from the presenter provider again, so injecting the same activity twice sets
    // its presenter twice.
    commendDetailActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private CommendDetailModule commendDetailModule;

    private QiPaXiuAppComponent qiPaXiuAppComponent;

    private Builder() {}

    /**
     * The setters reject null, so these checks catch only a setter that was never called. Both
     * parts must be set.
     */
    public CommendDetailComponent build() {
      if (commendDetailModule == null) {
        throw new IllegalStateException(
            CommendDetailModule.class.getCanonicalName() + " must be set");
      }
      if (qiPaXiuAppComponent == null) {
        throw new IllegalStateException(
            QiPaXiuAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCommendDetailComponent(this);
    }

    public Builder commendDetailModule(CommendDetailModule commendDetailModule) {
      // A null value throws right here rather than later in build().
      this.commendDetailModule = Preconditions.checkNotNull(commendDetailModule);
      return this;
    }

    public Builder qiPaXiuAppComponent(QiPaXiuAppComponent qiPaXiuAppComponent) {
      this.qiPaXiuAppComponent = Preconditions.checkNotNull(qiPaXiuAppComponent);
      return this;
    }
  }
}
