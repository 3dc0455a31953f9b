/*
 * Builds the Dagger graph that fills a TopicFansListActivity's presenter field. initialize links
 * the view provider from TopicFansListModules into the presenter factory, and links that presenter
 * provider into the activity's members injector. inject hands the activity to that injector. The
 * Builder needs both the TopicFansListModules instance and the app component, and build throws if
 * either was never set.
 */
package com.selvidex.qipaxiu.attentionPage.component;

import com.selvidex.qipaxiu.attentionPage.activities.TopicFansListActivity;
import com.selvidex.qipaxiu.attentionPage.activities.TopicFansListActivity_MembersInjector;
import com.selvidex.qipaxiu.attentionPage.contract.TopicFansListContract;
import com.selvidex.qipaxiu.attentionPage.modules.TopicFansListModules;
import com.selvidex.qipaxiu.attentionPage.modules.TopicFansListModules_ProvideTopicFansListViewFactory;
import com.selvidex.qipaxiu.attentionPage.presenter.TopicFansListPresenter;
import com.selvidex.qipaxiu.attentionPage.presenter.TopicFansListPresenter_Factory;
import com.selvidex.qipaxiu.main.app.QiPaXiuAppComponent;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerTopicFansListComponent implements TopicFansListComponent {
  private Provider<TopicFansListContract.View> provideTopicFansListViewProvider;

  private Provider<TopicFansListPresenter> topicFansListPresenterProvider;

  private MembersInjector<TopicFansListActivity> topicFansListActivityMembersInjector;

  /**
   * Private, so the only way in is Builder.build, which validates both fields first.
   */
  private DaggerTopicFansListComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // The view provider comes from the module object passed to the builder, so any presenter made
    // here receives the view from that module.
    this.provideTopicFansListViewProvider =
        TopicFansListModules_ProvideTopicFansListViewFactory.create(builder.topicFansListModules);

    this.topicFansListPresenterProvider =
        TopicFansListPresenter_Factory.create(provideTopicFansListViewProvider);

    // The injector depends on the presenter provider, so it is built after it.
    this.topicFansListActivityMembersInjector =
        TopicFansListActivity_MembersInjector.create(topicFansListPresenterProvider);
  }

  @Override
  public void inject(TopicFansListActivity topicFansListActivity) {
    topicFansListActivityMembersInjector.injectMembers(topicFansListActivity);
  }

  public static final class Builder {
    private TopicFansListModules topicFansListModules;

    private QiPaXiuAppComponent qiPaXiuAppComponent;

    private Builder() {}

    /**
     * Setter calls that are missing show up only at this point. For example, setting only
     * topicFansListModules(...) and calling build() throws an error naming QiPaXiuAppComponent.
     */
    public TopicFansListComponent build() {
      if (topicFansListModules == null) {
        throw new IllegalStateException(
            TopicFansListModules.class.getCanonicalName() + " must be set");
      }
      if (qiPaXiuAppComponent == null) {
        throw new IllegalStateException(
            QiPaXiuAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTopicFansListComponent(this);
    }

    public Builder topicFansListModules(TopicFansListModules topicFansListModules) {
      // checkNotNull reports a null module at the call that passed it, not later during graph
      // setup.
      this.topicFansListModules = Preconditions.checkNotNull(topicFansListModules);
      return this;
    }

    public Builder qiPaXiuAppComponent(QiPaXiuAppComponent qiPaXiuAppComponent) {
      this.qiPaXiuAppComponent = Preconditions.checkNotNull(qiPaXiuAppComponent);
      return this;
    }
  }
}
