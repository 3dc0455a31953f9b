/*
 * Builds the Dagger graph that fills a TopicFragment's presenter field. In initialize, the
 * TopicFragmentModule's view provider feeds the presenter factory, and the resulting presenter
 * provider feeds the fragment's members injector. Each inject call runs that injector on the
 * fragment given. The Builder needs the module and the app component, both non-null, before build
 * returns a component.
 */
package com.selvidex.qipaxiu.attentionPage.component;

import com.selvidex.qipaxiu.attentionPage.contract.TopicFragmentContract;
import com.selvidex.qipaxiu.attentionPage.modules.TopicFragmentModule;
import com.selvidex.qipaxiu.attentionPage.modules.TopicFragmentModule_ProvideTopicFragmentViewFactory;
import com.selvidex.qipaxiu.attentionPage.presenter.TopicFragmentPresenter;
import com.selvidex.qipaxiu.attentionPage.presenter.TopicFragmentPresenter_Factory;
import com.selvidex.qipaxiu.attentionPage.view.fragment.TopicFragment;
import com.selvidex.qipaxiu.attentionPage.view.fragment.TopicFragment_MembersInjector;
import com.selvidex.qipaxiu.main.app.QiPaXiuAppComponent;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerTopicFragmentComponent implements TopicFragmentComponent {
  private Provider<TopicFragmentContract.View> provideTopicFragmentViewProvider;

  private Provider<TopicFragmentPresenter> topicFragmentPresenterProvider;

  private MembersInjector<TopicFragment> topicFragmentMembersInjector;

  /**
   * Private; instances come only from Builder.build, after its null checks.
   */
  private DaggerTopicFragmentComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // The view for every presenter this component creates comes from the module instance given to
    // the builder.
    this.provideTopicFragmentViewProvider =
        TopicFragmentModule_ProvideTopicFragmentViewFactory.create(builder.topicFragmentModule);

    this.topicFragmentPresenterProvider =
        TopicFragmentPresenter_Factory.create(provideTopicFragmentViewProvider);

    // Built after the presenter provider because the injector takes it as input.
    this.topicFragmentMembersInjector =
        TopicFragment_MembersInjector.create(topicFragmentPresenterProvider);
  }

  @Override
  public void inject(TopicFragment topicFragment) {
    topicFragmentMembersInjector.injectMembers(topicFragment);
  }

  public static final class Builder {
    private TopicFragmentModule topicFragmentModule;

    private QiPaXiuAppComponent qiPaXiuAppComponent;

    private Builder() {}

    /**
     * A dependency that was never set is caught here, before the graph is built. For example,
     * build() without topicFragmentModule(...) throws an error naming TopicFragmentModule.
     */
    public TopicFragmentComponent build() {
      if (topicFragmentModule == null) {
        throw new IllegalStateException(
            TopicFragmentModule.class.getCanonicalName() + " must be set");
      }
      if (qiPaXiuAppComponent == null) {
        throw new IllegalStateException(
            QiPaXiuAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTopicFragmentComponent(this);
    }

    public Builder topicFragmentModule(TopicFragmentModule topicFragmentModule) {
      // A null module fails right away at this call instead of leaving the builder half set.
      this.topicFragmentModule = Preconditions.checkNotNull(topicFragmentModule);
      return this;
    }

    public Builder qiPaXiuAppComponent(QiPaXiuAppComponent qiPaXiuAppComponent) {
      this.qiPaXiuAppComponent = Preconditions.checkNotNull(qiPaXiuAppComponent);
      return this;
    }
  }
}
