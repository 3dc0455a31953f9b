/*
 * Builds the Dagger graph that fills a TopicDetailActivity's presenter field. In initialize, the
 * module supplies a provider for the contract's view, the presenter factory wraps it, and the
 * activity's members injector wraps the presenter provider. inject passes the activity to that
 * injector. The Builder must receive the TopicDetailModule and the app component before build will
 * create the component.
 */
package com.selvidex.qipaxiu.attentionPage.component;

import com.selvidex.qipaxiu.attentionPage.activities.TopicDetailActivity;
import com.selvidex.qipaxiu.attentionPage.activities.TopicDetailActivity_MembersInjector;
import com.selvidex.qipaxiu.attentionPage.contract.TopicDetailContract;
import com.selvidex.qipaxiu.attentionPage.modules.TopicDetailModule;
import com.selvidex.qipaxiu.attentionPage.modules.TopicDetailModule_ProvideTopicDetailViewFactory;
import com.selvidex.qipaxiu.attentionPage.presenter.TopicDetailPresenter;
import com.selvidex.qipaxiu.attentionPage.presenter.TopicDetailPresenter_Factory;
import com.selvidex.qipaxiu.main.app.QiPaXiuAppComponent;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerTopicDetailComponent implements TopicDetailComponent {
  private Provider<TopicDetailContract.View> provideTopicDetailViewProvider;

  private Provider<TopicDetailPresenter> topicDetailPresenterProvider;

  private MembersInjector<TopicDetailActivity> topicDetailActivityMembersInjector;

  /**
   * Reached only through Builder.build, after both dependencies are known to be non-null.
   */
  private DaggerTopicDetailComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Links are created in dependency order: view provider, then presenter provider, then
    // injector. Each step needs the one before it.
    this.provideTopicDetailViewProvider =
        TopicDetailModule_ProvideTopicDetailViewFactory.create(builder.topicDetailModule);

    this.topicDetailPresenterProvider =
        TopicDetailPresenter_Factory.create(provideTopicDetailViewProvider);

    this.topicDetailActivityMembersInjector =
        TopicDetailActivity_MembersInjector.create(topicDetailPresenterProvider);
  }

  @Override
  public void inject(TopicDetailActivity topicDetailActivity) {
    topicDetailActivityMembersInjector.injectMembers(topicDetailActivity);
  }

  public static final class Builder {
    private TopicDetailModule topicDetailModule;

    private QiPaXiuAppComponent qiPaXiuAppComponent;

    private Builder() {}

    /**
     * Both dependencies are checked here because a setter that was never called cannot report
     * itself. For example, omitting qiPaXiuAppComponent(...) makes this throw with that class's
     * name in the message.
     */
    public TopicDetailComponent build() {
      if (topicDetailModule == null) {
        throw new IllegalStateException(
            TopicDetailModule.class.getCanonicalName() + " must be set");
      }
      if (qiPaXiuAppComponent == null) {
        throw new IllegalStateException(
            QiPaXiuAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTopicDetailComponent(this);
    }

    public Builder topicDetailModule(TopicDetailModule topicDetailModule) {
      // A null module is rejected at this call, so build never sees a null field that was set
      // explicitly.
      this.topicDetailModule = Preconditions.checkNotNull(topicDetailModule);
      return this;
    }

    public Builder qiPaXiuAppComponent(QiPaXiuAppComponent qiPaXiuAppComponent) {
      this.qiPaXiuAppComponent = Preconditions.checkNotNull(qiPaXiuAppComponent);
      return this;
    }
  }
}
