/*
 * Sets the presenter field on a MineNoteFragment from a Provider, either through an injector
 * instance or through the static helper.
 */
package com.selvidex.qipaxiu.minePage.view.fragment;

import com.selvidex.qipaxiu.minePage.presenter.MineNotePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineNoteFragment_MembersInjector implements MembersInjector<MineNoteFragment> {
	private final Provider<MineNotePresenter> mPresenterProvider;

	public MineNoteFragment_MembersInjector(Provider<MineNotePresenter> mPresenterProvider) {
		// A Java assert runs only when assertions are enabled; otherwise a null provider is
		// accepted here.
		assert mPresenterProvider != null;
		this.mPresenterProvider = mPresenterProvider;
	}

	public static MembersInjector<MineNoteFragment> create(Provider<MineNotePresenter> mPresenterProvider) {
		return new MineNoteFragment_MembersInjector(mPresenterProvider);
	}

	@Override
	public void injectMembers(MineNoteFragment instance) {
		// A null instance throws instead of being skipped.
		if(instance ==null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		} else {
			// get() is called on every injection, so whether presenters are shared depends on the
			// provider passed in.
			instance.mPresenter =this.mPresenterProvider.get();
		}
	}

	/**
	 * This static variant does not check instance for null.
	 */
	public static void injectMPresenter(MineNoteFragment instance, Provider<MineNotePresenter> mPresenterProvider) {
		instance.mPresenter =mPresenterProvider.get();
	}
}
