/*
 * Dagger factory creating a fresh TopicDetailPresenter per get call from the view its provider
 * returns at that time; presenters are not cached here.
 */
package com.selvidex.qipaxiu.attentionPage.presenter;

import com.selvidex.qipaxiu.attentionPage.contract.TopicDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopicDetailPresenter_Factory implements Factory<TopicDetailPresenter> {
  private final Provider<TopicDetailContract.View> viewProvider;

  public TopicDetailPresenter_Factory(Provider<TopicDetailContract.View> viewProvider) {
    // Only enforced when the JVM runs with assertions enabled.
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public TopicDetailPresenter get() {
    return new TopicDetailPresenter(viewProvider.get());
  }

  public static Factory<TopicDetailPresenter> create(
      Provider<TopicDetailContract.View> viewProvider) {
    return new TopicDetailPresenter_Factory(viewProvider);
  }
}
