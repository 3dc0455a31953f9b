/*
 * Supplies CircleFragment's presenter field for Dagger. injectMembers rejects a null fragment with
 * NullPointerException, then assigns whatever the provider returns.
 */
package com.selvidex.qipaxiu.attentionPage.view.fragment;

import com.selvidex.qipaxiu.attentionPage.presenter.CircleFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CircleFragment_MembersInjector implements MembersInjector<CircleFragment> {
  private final Provider<CircleFragmentPresenter> mPresenterProvider;

  public CircleFragment_MembersInjector(Provider<CircleFragmentPresenter> mPresenterProvider) {
    // The assert checks only when JVM assertions are enabled; otherwise a null provider fails at
    // injection.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CircleFragment> create(Provider<CircleFragmentPresenter> mPresenterProvider) {
    return new CircleFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CircleFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Static form with no null check on the fragment, so a null instance fails with a plain
   * NullPointerException on the field write.
   */
  public static void injectMPresenter(CircleFragment instance, Provider<CircleFragmentPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
