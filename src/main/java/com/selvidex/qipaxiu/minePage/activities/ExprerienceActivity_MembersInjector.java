/*
 * Does Dagger member injection for ExprerienceActivity. It holds an ExpreriecnePresenter provider
 * and writes the provider's result into the activity's mPresenter field, either through
 * injectMembers or through the static injectMPresenter.
 */
package com.selvidex.qipaxiu.minePage.activities;

import com.selvidex.qipaxiu.minePage.presenter.ExpreriecnePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExprerienceActivity_MembersInjector implements MembersInjector<ExprerienceActivity> {
  private final Provider<ExpreriecnePresenter> mPresenterProvider;

  public ExprerienceActivity_MembersInjector(Provider<ExpreriecnePresenter> mPresenterProvider) {
    // Checked only when Java assertions are enabled; otherwise a null provider fails later, at
    // get().
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ExprerienceActivity> create(
      Provider<ExpreriecnePresenter> mPresenterProvider) {
    return new ExprerienceActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ExprerienceActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      ExprerienceActivity instance, Provider<ExpreriecnePresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
