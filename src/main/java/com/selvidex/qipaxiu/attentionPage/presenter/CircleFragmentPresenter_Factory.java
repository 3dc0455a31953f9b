package com.selvidex.qipaxiu.attentionPage.presenter;

import com.selvidex.qipaxiu.attentionPage.contract.CircleFragmentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new presenter on every get(), reading the view from the provider each time.
 */
public final class CircleFragmentPresenter_Factory implements Factory<CircleFragmentPresenter> {
  private final Provider<CircleFragmentContract.View> viewProvider;

  public CircleFragmentPresenter_Factory(Provider<CircleFragmentContract.View> viewProvider) {
    // Checked only when the JVM runs with assertions enabled.
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public CircleFragmentPresenter get() {
    return new CircleFragmentPresenter(viewProvider.get());
  }

  public static Factory<CircleFragmentPresenter> create(
      Provider<CircleFragmentContract.View> viewProvider) {
    return new CircleFragmentPresenter_Factory(viewProvider);
  }
}
