/*
 * Sets the presenter field on a MineCollectFragment from a Provider, either through an injector
 * instance or through the static helper.
 */
package com.selvidex.qipaxiu.minePage.view.fragment;

import com.selvidex.qipaxiu.minePage.presenter.MineCollectPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineCollectFragment_MembersInjector implements MembersInjector<MineCollectFragment> {
	private final Provider<MineCollectPresenter> mPresenterProvider;

	public MineCollectFragment_MembersInjector(Provider<MineCollectPresenter> mPresenterProvider) {
		// A Java assert runs only when assertions are enabled; with them off, a null provider is
		// accepted here.
		assert mPresenterProvider != null;
		this.mPresenterProvider = mPresenterProvider;
	}

	public static MembersInjector<MineCollectFragment> create(Provider<MineCollectPresenter> mPresenterProvider) {
		return new MineCollectFragment_MembersInjector(mPresenterProvider);
	}

	@Override
	public void injectMembers(MineCollectFragment instance) {
		// A null instance throws instead of being skipped.
		if(instance ==null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		} else {
			// get() is called on every injection, so whether fragments share one presenter depends
			// on the provider passed in.
			instance.mPresenter =this.mPresenterProvider.get();
		}
	}

	/**
	 * This static variant does not check instance for null.
	 */
	public static void injectMPresenter(MineCollectFragment instance, Provider<MineCollectPresenter> mPresenterProvider) {
		instance.mPresenter =mPresenterProvider.get();
	}
}
