/*
 * Supplies SearchTipsPresenter instances to the injection framework, each built from a view taken
 * from the held provider.
 */
package com.selvidex.qipaxiu.main.presenter;

import com.selvidex.qipaxiu.main.contract.SearchTipsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchTipsPresenter_Factory implements Factory<SearchTipsPresenter> {
  private final Provider<SearchTipsContract.View> viewProvider;

  public SearchTipsPresenter_Factory(Provider<SearchTipsContract.View> viewProvider) {
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public SearchTipsPresenter get() {
    // Returns a new presenter on every call, so each presenter holds its own weak view reference
    // and acts as its own request tag.
    return new SearchTipsPresenter(viewProvider.get());
  }

  public static Factory<SearchTipsPresenter> create(Provider<SearchTipsContract.View> viewProvider) {
    return new SearchTipsPresenter_Factory(viewProvider);
  }
}
