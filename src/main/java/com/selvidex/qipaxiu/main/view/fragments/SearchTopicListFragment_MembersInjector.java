/*
 * Sets a SearchTopicListFragment's mPresenter from a Provider, either through an injector instance
 * or the static injectMPresenter. Each call fetches the value from the provider anew.
 * injectMembers rejects a null fragment with NullPointerException, while injectMPresenter has no
 * such check.
 */
package com.selvidex.qipaxiu.main.view.fragments;

import com.selvidex.qipaxiu.attentionPage.presenter.TopicListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchTopicListFragment_MembersInjector
    implements MembersInjector<SearchTopicListFragment> {
  private final Provider<TopicListPresenter> mPresenterProvider;

  public SearchTopicListFragment_MembersInjector(Provider<TopicListPresenter> mPresenterProvider) {
    // Checked only when the JVM runs with assertions enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchTopicListFragment> create(
      Provider<TopicListPresenter> mPresenterProvider) {
    return new SearchTopicListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SearchTopicListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      SearchTopicListFragment instance, Provider<TopicListPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
