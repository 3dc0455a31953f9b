/*
 * Sets TopicDetailActivity's injected mPresenter field from a Provider. injectMembers rejects a
 * null activity, while the static injectMPresenter makes the same assignment without that check.
 */
package com.selvidex.qipaxiu.attentionPage.activities;

import com.selvidex.qipaxiu.attentionPage.presenter.TopicDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopicDetailActivity_MembersInjector implements MembersInjector<TopicDetailActivity> {
  private final Provider<TopicDetailPresenter> mPresenterProvider;

  public TopicDetailActivity_MembersInjector(Provider<TopicDetailPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TopicDetailActivity> create(
      Provider<TopicDetailPresenter> mPresenterProvider) {
    return new TopicDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TopicDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Asks the provider on every call, so the provider's own scoping decides whether two
    // activities receive the same presenter.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(TopicDetailActivity instance, Provider<TopicDetailPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
