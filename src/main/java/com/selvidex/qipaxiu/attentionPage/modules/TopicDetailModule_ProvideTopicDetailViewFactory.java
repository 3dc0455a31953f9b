/*
 * Wraps the topic detail module as a Dagger factory: each get call reads the module's stored view
 * and throws a NullPointerException with a fixed message if it is null.
 */
package com.selvidex.qipaxiu.attentionPage.modules;

import com.selvidex.qipaxiu.attentionPage.contract.TopicDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TopicDetailModule_ProvideTopicDetailViewFactory
    implements Factory<TopicDetailContract.View> {
  private final TopicDetailModule module;

  public TopicDetailModule_ProvideTopicDetailViewFactory(TopicDetailModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public TopicDetailContract.View get() {
    return Preconditions.checkNotNull(
        module.provideTopicDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point, equivalent to calling the constructor directly.
   */
  public static Factory<TopicDetailContract.View> create(TopicDetailModule module) {
    return new TopicDetailModule_ProvideTopicDetailViewFactory(module);
  }
}
