/*
 * Injects a MineHistoryFragment from a three-link chain: the MineHistoryModule yields the View
 * provider, MineHistoryPresenter_Factory builds the presenter provider on it, and
 * MineHistoryFragment_MembersInjector uses that provider. The Builder gathers the module and a
 * QiPaXiuAppComponent, build() refuses to continue until both are present, and inject() just
 * forwards to the injector.
 */
package com.selvidex.qipaxiu.minePage.component;

import com.selvidex.qipaxiu.main.app.QiPaXiuAppComponent;
import com.selvidex.qipaxiu.minePage.contract.MineHistoryContract;
import com.selvidex.qipaxiu.minePage.modules.MineHistoryModule;
import com.selvidex.qipaxiu.minePage.modules.MineHistoryModule_ProvideMineHistoryViewFactory;
import com.selvidex.qipaxiu.minePage.presenter.MineHistoryPresenter;
import com.selvidex.qipaxiu.minePage.presenter.MineHistoryPresenter_Factory;
import com.selvidex.qipaxiu.minePage.view.fragment.MineHistoryFragment;
import com.selvidex.qipaxiu.minePage.view.fragment.MineHistoryFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerMineHistoryComponent implements MineHistoryComponent {
    private Provider<MineHistoryContract.View> provideMineHistoryViewProvider;

    private Provider<MineHistoryPresenter> mineHistoryPresenterProvider;

    private MembersInjector<MineHistoryFragment> mineHistoryFragmentMembersInjector;

    /**
     * Private: build() is the only path in, and it has already verified both builder fields.
     */
    private DaggerMineHistoryComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {

        // Reads the builder's module field directly; it is non-null because build() checked it.
        this.provideMineHistoryViewProvider =
                MineHistoryModule_ProvideMineHistoryViewFactory.create(builder.mineHistoryModule);

        this.mineHistoryPresenterProvider =
                MineHistoryPresenter_Factory.create(provideMineHistoryViewProvider);

        // Depends on the presenter provider assigned just above, so this must stay last.
        this.mineHistoryFragmentMembersInjector =
                MineHistoryFragment_MembersInjector.create(mineHistoryPresenterProvider);
    }

    @Override
    public void inject(MineHistoryFragment mineHistoryFragment) {
        mineHistoryFragmentMembersInjector.injectMembers(mineHistoryFragment);
    }

    public static final class Builder {
        private MineHistoryModule mineHistoryModule;

        private QiPaXiuAppComponent qiPaXiuAppComponent;

        private Builder() {
        }


        /**
         * An unset module or app component throws IllegalStateException with the type's canonical
         * name plus " must be set"; the module is checked first.
         */
        public MineHistoryComponent build() {
            if (mineHistoryModule == null) {
                throw new IllegalStateException(MineHistoryModule.class.getCanonicalName() + " must be set");
            }
            if (qiPaXiuAppComponent == null) {
                throw new IllegalStateException(QiPaXiuAppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerMineHistoryComponent(this);
        }


        public Builder mineHistoryModule(MineHistoryModule mineHistoryModule) {
            // A null module throws NullPointerException here, so build() can only see it unset,
            // never set to null.
            this.mineHistoryModule = Preconditions.checkNotNull(mineHistoryModule);
            return this;
        }


        public Builder qiPaXiuAppComponent(QiPaXiuAppComponent qiPaXiuAppComponent) {
            // Chainable; null is rejected immediately.
            this.qiPaXiuAppComponent = Preconditions.checkNotNull(qiPaXiuAppComponent);
            return this;
        }
    }
}
