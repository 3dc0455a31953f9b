/*
 * Dagger factory for the fans list view: get delegates to the module on every call, and a null
 * result raises a NullPointerException rather than reaching the presenter.
 */
package com.selvidex.qipaxiu.attentionPage.modules;

import com.selvidex.qipaxiu.attentionPage.contract.TopicFansListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TopicFansListModules_ProvideTopicFansListViewFactory
    implements Factory<TopicFansListContract.View> {
  private final TopicFansListModules module;

  public TopicFansListModules_ProvideTopicFansListViewFactory(TopicFansListModules module) {
    // Runs only with assertions enabled; otherwise a null module surfaces later, on the first get
    // call.
    assert module != null;
    this.module = module;
  }

  @Override
  public TopicFansListContract.View get() {
    return Preconditions.checkNotNull(
        module.provideTopicFansListView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TopicFansListContract.View> create(TopicFansListModules module) {
    return new TopicFansListModules_ProvideTopicFansListViewFactory(module);
  }
}
