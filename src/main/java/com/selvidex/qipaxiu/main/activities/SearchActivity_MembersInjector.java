/*
 * Hands a SearchActivity its search presenter by calling the provider's get() on each injection.
 * The injector instance holds only the provider, so one injector can serve many activities.
 */
package com.selvidex.qipaxiu.main.activities;

import com.selvidex.qipaxiu.main.presenter.SearchLayoutPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the activity's presenter field from the provider, calling get() once per injection.
 */
public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {
  private final Provider<SearchLayoutPresenter> mPresenterProvider;

  /**
   * The assert runs only when Java assertions are enabled, so a null provider is not otherwise
   * caught here and fails later at get().
   */
  public SearchActivity_MembersInjector(Provider<SearchLayoutPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchActivity> create(
      Provider<SearchLayoutPresenter> mPresenterProvider) {
    return new SearchActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SearchActivity instance) {
    // A null activity fails here with a message. The static injectMPresenter below has no such
    // check and fails with a bare NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * A static form that sets this one field from any provider without building an injector object.
   */
  public static void injectMPresenter(
      SearchActivity instance, Provider<SearchLayoutPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
