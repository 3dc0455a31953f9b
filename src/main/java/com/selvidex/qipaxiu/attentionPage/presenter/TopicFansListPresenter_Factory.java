/*
 * Dagger factory that constructs a new TopicFansListPresenter on every get call, passing the view
 * the provider yields at that moment.
 */
package com.selvidex.qipaxiu.attentionPage.presenter;

import com.selvidex.qipaxiu.attentionPage.contract.TopicFansListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopicFansListPresenter_Factory implements Factory<TopicFansListPresenter> {
  private final Provider<TopicFansListContract.View> viewProvider;

  public TopicFansListPresenter_Factory(Provider<TopicFansListContract.View> viewProvider) {
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public TopicFansListPresenter get() {
    return new TopicFansListPresenter(viewProvider.get());
  }

  /**
   * Static creator equivalent to the constructor, including its assertion on the provider.
   */
  public static Factory<TopicFansListPresenter> create(
      Provider<TopicFansListContract.View> viewProvider) {
    return new TopicFansListPresenter_Factory(viewProvider);
  }
}
