/*
 * Sets the mPresenter field of a TopicListActivity from a Provider. It does this per instance
 * through injectMembers, or through the static injectMPresenter helper. Each injection calls get()
 * afresh, so whether activities share a presenter depends on the provider.
 */
package com.selvidex.qipaxiu.attentionPage.activities;

import com.selvidex.qipaxiu.attentionPage.presenter.TopicListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopicListActivity_MembersInjector implements MembersInjector<TopicListActivity> {
  private final Provider<TopicListPresenter> mPresenterProvider;

  public TopicListActivity_MembersInjector(Provider<TopicListPresenter> mPresenterProvider) {
    // The provider must be non-null. This assert only takes effect when assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TopicListActivity> create(
      Provider<TopicListPresenter> mPresenterProvider) {
    return new TopicListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TopicListActivity instance) {
    // A null activity is rejected with a clear message before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      TopicListActivity instance, Provider<TopicListPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
