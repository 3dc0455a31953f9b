/*
 * Gives RandomFragment its presenter for Dagger. Each injectMembers call takes a RandomPresenter
 * from the provider and sets mPresenter, and a null fragment throws NullPointerException.
 */
package com.selvidex.qipaxiu.main.view.fragments;

import com.selvidex.qipaxiu.main.presenter.RandomPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RandomFragment_MembersInjector implements MembersInjector<RandomFragment> {
  private final Provider<RandomPresenter> mPresenterProvider;

  public RandomFragment_MembersInjector(Provider<RandomPresenter> mPresenterProvider) {
    // Checked only when assertions are enabled; otherwise a null provider fails at the first
    // injection.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RandomFragment> create(
      Provider<RandomPresenter> mPresenterProvider) {
    return new RandomFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RandomFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      RandomFragment instance, Provider<RandomPresenter> mPresenterProvider) {
    // Static form that injects one fragment from a given provider, without the null check that
    // injectMembers makes.
    instance.mPresenter = mPresenterProvider.get();
  }
}
