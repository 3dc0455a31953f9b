/*
 * Sets TopicFansListActivity's injected mPresenter field from a Provider. injectMembers throws on
 * a null activity, while the static injectMPresenter makes the same assignment without that check.
 */
package com.selvidex.qipaxiu.attentionPage.activities;

import com.selvidex.qipaxiu.attentionPage.presenter.TopicFansListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopicFansListActivity_MembersInjector implements MembersInjector<TopicFansListActivity> {
  private final Provider<TopicFansListPresenter> mPresenterProvider;

  public TopicFansListActivity_MembersInjector(Provider<TopicFansListPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TopicFansListActivity> create(
      Provider<TopicFansListPresenter> mPresenterProvider) {
    return new TopicFansListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TopicFansListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Asks the provider on every call, so the provider's own scoping decides whether separate
    // activities receive the same presenter.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(TopicFansListActivity instance, Provider<TopicFansListPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
