package com.selvidex.qipaxiu.main.presenter;

import com.selvidex.qipaxiu.main.contract.CommendDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A factory for creating CommendDetailPresenter objects.
 */
public final class CommendDetailPresenter_Factory implements Factory<CommendDetailPresenter> {
    private final Provider<CommendDetailContract.View> viewProvider;

    public CommendDetailPresenter_Factory(Provider<CommendDetailContract.View> viewProvider) {
        assert viewProvider != null;
        this.viewProvider = viewProvider;
    }

    /**
     * Return a new presenter for this view.
     */
    @Override
    public CommendDetailPresenter get() {
        return new CommendDetailPresenter(viewProvider.get());
    }

    /**
     * Create a factory for this injectable class.
     */
    public static Factory<CommendDetailPresenter> create(Provider<CommendDetailContract.View> viewProvider) {
        return new CommendDetailPresenter_Factory(viewProvider);
    }
}
