/*
 * Sets a SearchTipsFragment's mPresenter from a Provider, either through an injector instance or
 * the static injectMPresenter. Each call fetches the value from the provider anew. injectMembers
 * rejects a null fragment with NullPointerException, while injectMPresenter has no such check.
 */
package com.selvidex.qipaxiu.main.view.fragments;

import com.selvidex.qipaxiu.main.presenter.SearchTipsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchTipsFragment_MembersInjector
    implements MembersInjector<SearchTipsFragment> {
  private final Provider<SearchTipsPresenter> mPresenterProvider;

  public SearchTipsFragment_MembersInjector(Provider<SearchTipsPresenter> mPresenterProvider) {
    // Checked only when the JVM runs with assertions enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchTipsFragment> create(
      Provider<SearchTipsPresenter> mPresenterProvider) {
    return new SearchTipsFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SearchTipsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      SearchTipsFragment instance, Provider<SearchTipsPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
