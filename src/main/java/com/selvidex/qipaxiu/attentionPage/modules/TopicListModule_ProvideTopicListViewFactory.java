/*
 * Dagger factory for the topic list view that defers to the module each time get is called,
 * throwing a NullPointerException when the stored view is null.
 */
package com.selvidex.qipaxiu.attentionPage.modules;

import com.selvidex.qipaxiu.attentionPage.contract.TopicListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TopicListModule_ProvideTopicListViewFactory
    implements Factory<TopicListContract.View> {
  private final TopicListModule module;

  public TopicListModule_ProvideTopicListViewFactory(TopicListModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public TopicListContract.View get() {
    return Preconditions.checkNotNull(
        module.provideTopicListView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creator used in place of the constructor; it performs the same assertion.
   */
  public static Factory<TopicListContract.View> create(TopicListModule module) {
    return new TopicListModule_ProvideTopicListViewFactory(module);
  }
}
