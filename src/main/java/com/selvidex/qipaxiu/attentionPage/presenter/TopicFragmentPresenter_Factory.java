/*
 * Dagger factory building a new TopicFragmentPresenter per get call from the view its provider
 * returns at that moment, with no caching.
 */
package com.selvidex.qipaxiu.attentionPage.presenter;

import com.selvidex.qipaxiu.attentionPage.contract.TopicFragmentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopicFragmentPresenter_Factory implements Factory<TopicFragmentPresenter> {
  private final Provider<TopicFragmentContract.View> viewProvider;

  public TopicFragmentPresenter_Factory(Provider<TopicFragmentContract.View> viewProvider) {
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public TopicFragmentPresenter get() {
    return new TopicFragmentPresenter(viewProvider.get());
  }

  /**
   * Static creator equivalent to the constructor, including its assertion on the provider.
   */
  public static Factory<TopicFragmentPresenter> create(
      Provider<TopicFragmentContract.View> viewProvider) {
    return new TopicFragmentPresenter_Factory(viewProvider);
  }
}
