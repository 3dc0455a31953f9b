/*
 * Injects MineConcernActivity's presenter field from a Provider. injectMembers rejects a null
 * activity and then assigns mPresenterProvider.get(); injectMPresenter does the same assignment
 * without the null check.
 */
package com.selvidex.qipaxiu.minePage.activities;

import com.selvidex.qipaxiu.minePage.presenter.MineConcernPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineConcernActivity_MembersInjector implements MembersInjector<MineConcernActivity> {
    private final Provider<MineConcernPresenter> mPresenterProvider;

    public MineConcernActivity_MembersInjector(Provider<MineConcernPresenter> mPresenterProvider) {
        // The assert only runs when assertions are enabled; otherwise a null provider is stored
        // and fails later on get().
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<MineConcernActivity> create(Provider<MineConcernPresenter> mPresenterProvider) {
        return new MineConcernActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(MineConcernActivity instance) {
        if(null == instance){
            throw new NullPointerException("Cannot inject members into a null reference");
       }
        // Each injection calls get() again, and whether that returns a fresh presenter depends on
        // the provider.
        instance.mPresenter = mPresenterProvider.get();
    }

    public static void injectMPresenter(
            MineConcernActivity instance, Provider<MineConcernPresenter> mPresenterProvider) {
        instance.mPresenter = mPresenterProvider.get();
    }
}
