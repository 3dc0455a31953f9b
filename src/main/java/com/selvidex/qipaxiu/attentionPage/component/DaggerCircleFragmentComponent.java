/*
 * Builds the Dagger graph that fills a CircleFragment's presenter field. initialize links three
 * providers once: the module's view provider feeds the presenter factory, and that presenter
 * provider feeds the fragment's members injector. Each inject call runs that injector on the
 * fragment it is given. The Builder needs both the module and the app component before build
 * succeeds, and its setters reject null.
 */
package com.selvidex.qipaxiu.attentionPage.component;

import com.selvidex.qipaxiu.attentionPage.contract.CircleFragmentContract;
import com.selvidex.qipaxiu.attentionPage.modules.CircleFragmentModule;
import com.selvidex.qipaxiu.attentionPage.modules.CircleFragmentModule_ProvideCircleViewFactory;
import com.selvidex.qipaxiu.attentionPage.presenter.CircleFragmentPresenter;
import com.selvidex.qipaxiu.attentionPage.presenter.CircleFragmentPresenter_Factory;
import com.selvidex.qipaxiu.attentionPage.view.fragment.CircleFragment;
import com.selvidex.qipaxiu.attentionPage.view.fragment.CircleFragment_MembersInjector;
import com.selvidex.qipaxiu.main.app.QiPaXiuAppComponent;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCircleFragmentComponent implements CircleFragmentComponent {
  private Provider<CircleFragmentContract.View> provideCircleViewProvider;

  private Provider<CircleFragmentPresenter> circleFragmentPresenterProvider;

  private MembersInjector<CircleFragment> circleFragmentMembersInjector;

  /**
   * The constructor is private, so instances come only from Builder.build, which has already
   * checked both inputs.
   */
  private DaggerCircleFragmentComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // The view provider is created from the module instance given to the builder, so the view each
    // presenter receives comes from that one module.
    this.provideCircleViewProvider =
        CircleFragmentModule_ProvideCircleViewFactory.create(builder.circleFragmentModule);

    this.circleFragmentPresenterProvider =
        CircleFragmentPresenter_Factory.create(provideCircleViewProvider);

    // The injector is created last because it needs the presenter provider made just above it.
    this.circleFragmentMembersInjector =
        CircleFragment_MembersInjector.create(circleFragmentPresenterProvider);
  }

  @Override
  public void inject(CircleFragment circleFragment) {
    circleFragmentMembersInjector.injectMembers(circleFragment);
  }

  public static final class Builder {
    private CircleFragmentModule circleFragmentModule;

    private QiPaXiuAppComponent qiPaXiuAppComponent;

    private Builder() {}

    /**
     * Missing setter calls can only be detected here. For example, calling circleFragmentModule(m)
     * and then build() throws an error naming QiPaXiuAppComponent.
     */
    public CircleFragmentComponent build() {
      if (circleFragmentModule == null) {
        throw new IllegalStateException(
            CircleFragmentModule.class.getCanonicalName() + " must be set");
      }
      if (qiPaXiuAppComponent == null) {
        throw new IllegalStateException(
            QiPaXiuAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCircleFragmentComponent(this);
    }

    public Builder circleFragmentModule(CircleFragmentModule circleFragmentModule) {
      // checkNotNull makes a null module fail at this call, not later inside build or initialize.
      this.circleFragmentModule = Preconditions.checkNotNull(circleFragmentModule);
      return this;
    }

    public Builder qiPaXiuAppComponent(QiPaXiuAppComponent qiPaXiuAppComponent) {
      this.qiPaXiuAppComponent = Preconditions.checkNotNull(qiPaXiuAppComponent);
      return this;
    }
  }
}
