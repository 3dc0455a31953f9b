/*
 * Gives a MineCollectFragment its MineCollectPresenter. The Builder holds a MineCollectModules and
 * a QiPaXiuAppComponent, build() validates both and calls the private constructor, and initialize
 * links view provider to presenter factory to fragment injector. inject() then reuses the
 * providers fixed at construction.
 */
package com.selvidex.qipaxiu.minePage.component;

import com.selvidex.qipaxiu.main.app.QiPaXiuAppComponent;
import com.selvidex.qipaxiu.minePage.contract.MineCollectContract;
import com.selvidex.qipaxiu.minePage.modules.MineCollectModules;
import com.selvidex.qipaxiu.minePage.modules.MineCollectModules_ProvideMineCollectViewFactory;
import com.selvidex.qipaxiu.minePage.presenter.MineCollectPresenter;
import com.selvidex.qipaxiu.minePage.presenter.MineCollectPresenter_Factory;
import com.selvidex.qipaxiu.minePage.view.fragment.MineCollectFragment;
import com.selvidex.qipaxiu.minePage.view.fragment.MineCollectFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerMineCollectComponent implements MineCollectComponent {
    private Provider<MineCollectContract.View> provideMineCollectViewProvider;

    private Provider<MineCollectPresenter> mineCollectPresenterProvider;

    /**
     * Set once in initialize and used by every inject() call on this component.
     */
    private MembersInjector<MineCollectFragment> mineCollectFragmentMembersInjector;

    private DaggerMineCollectComponent(Builder builder) {
        // Active only with assertions enabled; build() is the one caller and never passes null.
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {

        this.provideMineCollectViewProvider =
                MineCollectModules_ProvideMineCollectViewFactory.create(builder.mineCollectModules);

        // Takes the view provider assigned just above; swapping these two statements would give
        // the factory null.
        this.mineCollectPresenterProvider =
                MineCollectPresenter_Factory.create(provideMineCollectViewProvider);

        this.mineCollectFragmentMembersInjector =
                MineCollectFragment_MembersInjector.create(mineCollectPresenterProvider);
    }

    @Override
    public void inject(MineCollectFragment mineCollectFragment) {
        // Fills the fragment's injected fields using the chain built in initialize.
        mineCollectFragmentMembersInjector.injectMembers(mineCollectFragment);
    }

    public static final class Builder {
        private MineCollectModules mineCollectModules;

        private QiPaXiuAppComponent qiPaXiuAppComponent;

        private Builder() {
        }


        /**
         * Both fields are mandatory: with the module set but no app component, the message is that
         * type's canonical name followed by " must be set".
         */
        public MineCollectComponent build() {
            if (mineCollectModules == null) {
                throw new IllegalStateException(MineCollectModules.class.getCanonicalName() + " must be set");
            }
            if (qiPaXiuAppComponent == null) {
                throw new IllegalStateException(QiPaXiuAppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerMineCollectComponent(this);
        }


        public Builder mineCollectModules(MineCollectModules mineCollectModules) {
            this.mineCollectModules = Preconditions.checkNotNull(mineCollectModules);
            return this;
        }


        /**
         * Rejects null immediately via Preconditions.checkNotNull and returns the same Builder for
         * chaining.
         */
        public Builder qiPaXiuAppComponent(QiPaXiuAppComponent qiPaXiuAppComponent) {
            this.qiPaXiuAppComponent = Preconditions.checkNotNull(qiPaXiuAppComponent);
            return this;
        }
    }
}
