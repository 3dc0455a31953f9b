/*
 * Sets MineHistoryFragment's mPresenter from a Provider: injectMembers does it with the stored
 * provider, and the static injectMPresenter does the same with a provider passed in.
 */
package com.selvidex.qipaxiu.minePage.view.fragment;

import com.selvidex.qipaxiu.minePage.presenter.MineHistoryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineHistoryFragment_MembersInjector implements MembersInjector<MineHistoryFragment> {
	private final Provider<MineHistoryPresenter> mPresenterProvider;

	public MineHistoryFragment_MembersInjector(Provider<MineHistoryPresenter> mPresenterProvider) {
		assert mPresenterProvider != null;
		this.mPresenterProvider = mPresenterProvider;
	}

	public static MembersInjector<MineHistoryFragment> create(Provider<MineHistoryPresenter> mPresenterProvider) {
		return new MineHistoryFragment_MembersInjector(mPresenterProvider);
	}

	@Override
	public void injectMembers(MineHistoryFragment instance) {
		// A null fragment throws; otherwise each call takes a value from the provider's get().
		if(instance ==null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		} else {
			instance.mPresenter =this.mPresenterProvider.get();
		}
	}

	/**
	 * There is no null check here, so a null instance fails on the field write.
	 */
	public static void injectMPresenter(MineHistoryFragment instance, Provider<MineHistoryPresenter> mPresenterProvider) {
		instance.mPresenter =mPresenterProvider.get();
	}
}
