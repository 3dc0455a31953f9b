/*
 * Dagger factory for the topic tab view; each get call re-reads the module's field, so it returns
 * whatever the module holds, and a null there throws a NullPointerException with a fixed message.
 */
package com.selvidex.qipaxiu.attentionPage.modules;

import com.selvidex.qipaxiu.attentionPage.contract.TopicFragmentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TopicFragmentModule_ProvideTopicFragmentViewFactory
    implements Factory<TopicFragmentContract.View> {
  private final TopicFragmentModule module;

  public TopicFragmentModule_ProvideTopicFragmentViewFactory(TopicFragmentModule module) {
    // Only enforced when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public TopicFragmentContract.View get() {
    return Preconditions.checkNotNull(
        module.provideTopicFragmentView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TopicFragmentContract.View> create(TopicFragmentModule module) {
    return new TopicFragmentModule_ProvideTopicFragmentViewFactory(module);
  }
}
