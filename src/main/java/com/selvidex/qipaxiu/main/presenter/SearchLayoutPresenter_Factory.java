/*
 * Supplies SearchLayoutPresenter instances to the injection framework, passing each constructor a
 * context and a view fetched from the two held providers.
 */
package com.selvidex.qipaxiu.main.presenter;

import android.content.Context;

import com.selvidex.qipaxiu.main.contract.SearchLayoutContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchLayoutPresenter_Factory implements Factory<SearchLayoutPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<SearchLayoutContract.View> viewProvider;

  public SearchLayoutPresenter_Factory(
      Provider<Context> contextProvider, Provider<SearchLayoutContract.View> viewProvider) {
    // These asserts reject null providers only when assertions are enabled; otherwise a null is
    // stored and fails later in get().
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public SearchLayoutPresenter get() {
    // Returns a new presenter on every call.
    return new SearchLayoutPresenter(contextProvider.get(), viewProvider.get());
  }

  public static Factory<SearchLayoutPresenter> create(
      Provider<Context> contextProvider, Provider<SearchLayoutContract.View> viewProvider) {
    return new SearchLayoutPresenter_Factory(contextProvider, viewProvider);
  }
}
