/*
 * Sets a SearchUserListFragment's mPresenter from a Provider, either through an injector instance
 * or the static injectMPresenter. Each call fetches the value from the provider anew.
 * injectMembers rejects a null fragment with NullPointerException, while injectMPresenter has no
 * such check.
 */
package com.selvidex.qipaxiu.main.view.fragments;

import com.selvidex.qipaxiu.minePage.presenter.MineConcernPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchUserListFragment_MembersInjector
    implements MembersInjector<SearchUserListFragment> {
  private final Provider<MineConcernPresenter> mPresenterProvider;

  public SearchUserListFragment_MembersInjector(Provider<MineConcernPresenter> mPresenterProvider) {
    // Checked only when the JVM runs with assertions enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchUserListFragment> create(
      Provider<MineConcernPresenter> mPresenterProvider) {
    return new SearchUserListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SearchUserListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      SearchUserListFragment instance, Provider<MineConcernPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
