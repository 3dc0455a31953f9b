package com.selvidex.qipaxiu.main.presenter;

import com.selvidex.qipaxiu.main.contract.MainContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A factory for creating MainPresenter objects.
 */
public final class MainPresenter_Factory implements Factory<MainPresenter> {
    private final Provider<MainContract.View> viewProvider;

    public MainPresenter_Factory(Provider<MainContract.View> viewProvider) {
        assert viewProvider != null;
        this.viewProvider = viewProvider;
    }

    /**
     * Return a new presenter for this view.
     */
    @Override
    public MainPresenter get() {
        return new MainPresenter(viewProvider.get());
    }

    /**
     * Create a factory for this injectable class.
     */
    public static Factory<MainPresenter> create(Provider<MainContract.View> viewProvider) {
        return new MainPresenter_Factory(viewProvider);
    }
}
