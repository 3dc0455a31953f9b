/*
 * Dagger injector for TopicFragment that holds a provider of TopicFragmentPresenter and sets the
 * fragment's mPresenter field from it. injectMembers rejects a null fragment with
 * NullPointerException, while the static injectMPresenter sets the same field without that check.
 */
package com.selvidex.qipaxiu.attentionPage.view.fragment;

import com.selvidex.qipaxiu.attentionPage.presenter.TopicFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopicFragment_MembersInjector implements MembersInjector<TopicFragment> {
  private final Provider<TopicFragmentPresenter> mPresenterProvider;

  public TopicFragment_MembersInjector(Provider<TopicFragmentPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TopicFragment> create(
      Provider<TopicFragmentPresenter> mPresenterProvider) {
    return new TopicFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TopicFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call takes a value from the provider; whether that presenter is new or shared depends
    // on how the provider is scoped.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      TopicFragment instance, Provider<TopicFragmentPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
