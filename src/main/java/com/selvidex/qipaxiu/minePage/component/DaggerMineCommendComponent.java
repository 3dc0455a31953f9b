/*
 * Connects a MineCommendFragment to a MineCommendPresenter whose View comes from a
 * MineCommendModules instance. Construction runs builder(), the two setters, then build(), which
 * throws IllegalStateException if either the module or the QiPaXiuAppComponent is unset.
 * initialize then creates the view provider, presenter provider and fragment injector in
 * dependency order, and inject() applies the injector.
 */
package com.selvidex.qipaxiu.minePage.component;

import com.selvidex.qipaxiu.main.app.QiPaXiuAppComponent;
import com.selvidex.qipaxiu.minePage.contract.MineCommendContract;
import com.selvidex.qipaxiu.minePage.modules.MineCommendModules;
import com.selvidex.qipaxiu.minePage.modules.MineCommendModules_ProvideMineCommendViewFactory;
import com.selvidex.qipaxiu.minePage.presenter.MineCommendPresenter;
import com.selvidex.qipaxiu.minePage.presenter.MineCommendPresenter_Factory;
import com.selvidex.qipaxiu.minePage.view.fragment.MineCommendFragment;
import com.selvidex.qipaxiu.minePage.view.fragment.MineCommendFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerMineCommendComponent implements MineCommendComponent {
    /**
     * Backed by the module passed to the Builder; the presenter factory reads the View through it.
     */
    private Provider<MineCommendContract.View> provideMineCommendViewProvider;

    private Provider<MineCommendPresenter> mineCommendPresenterProvider;

    private MembersInjector<MineCommendFragment> mineCommendFragmentMembersInjector;

    private DaggerMineCommendComponent(Builder builder) {
        // Not checked in normal runs unless assertions are on; the private constructor is reached
        // only from build().
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {

        this.provideMineCommendViewProvider =
                MineCommendModules_ProvideMineCommendViewFactory.create(builder.mineCommendModules);

        this.mineCommendPresenterProvider =
                MineCommendPresenter_Factory.create(provideMineCommendViewProvider);

        // Last in the chain because it needs the presenter provider from the previous step.
        this.mineCommendFragmentMembersInjector =
                MineCommendFragment_MembersInjector.create(mineCommendPresenterProvider);
    }

    @Override
    public void inject(MineCommendFragment mineCommendFragment) {
        // Delegates to the injector built on the presenter provider, so the fragment is filled
        // from that chain.
        mineCommendFragmentMembersInjector.injectMembers(mineCommendFragment);
    }

    public static final class Builder {
        private MineCommendModules mineCommendModules;

        private QiPaXiuAppComponent qiPaXiuAppComponent;

        private Builder() {
        }


        public MineCommendComponent build() {
            // Example: builder().qiPaXiuAppComponent(app).build() with no module throws, naming
            // the canonical name of MineCommendModules.
            if (mineCommendModules == null) {
                throw new IllegalStateException(MineCommendModules.class.getCanonicalName() + " must be set");
            }
            if (qiPaXiuAppComponent == null) {
                throw new IllegalStateException(QiPaXiuAppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerMineCommendComponent(this);
        }


        public Builder mineCommendModules(MineCommendModules mineCommendModules) {
            // Null is rejected here with NullPointerException; setting it twice keeps the last
            // value.
            this.mineCommendModules = Preconditions.checkNotNull(mineCommendModules);
            return this;
        }


        public Builder qiPaXiuAppComponent(QiPaXiuAppComponent qiPaXiuAppComponent) {
            this.qiPaXiuAppComponent = Preconditions.checkNotNull(qiPaXiuAppComponent);
            return this;
        }
    }
}
