/*
 * Fills IssueTopicActivity's mPresenter field from a Dagger Provider that is fixed at
 * construction. Both injectMembers and the static injectMPresenter call get() each time they run,
 * so whether each call gets a fresh presenter depends on how the provider is bound.
 */
package com.selvidex.qipaxiu.issuePage.activities;

import com.selvidex.qipaxiu.issuePage.presenter.IssueTopicPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IssueTopicActivity_MembersInjector
    implements MembersInjector<IssueTopicActivity> {
  private final Provider<IssueTopicPresenter> mPresenterProvider;

  public IssueTopicActivity_MembersInjector(Provider<IssueTopicPresenter> mPresenterProvider) {
    // The assert is only checked when assertions are enabled; otherwise a null provider fails
    // later, at get().
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<IssueTopicActivity> create(
      Provider<IssueTopicPresenter> mPresenterProvider) {
    return new IssueTopicActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(IssueTopicActivity instance) {
    // A null instance is rejected with an explicit message before any provider call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Static form of the same assignment, with no null check on instance.
   */
  public static void injectMPresenter(
      IssueTopicActivity instance, Provider<IssueTopicPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
