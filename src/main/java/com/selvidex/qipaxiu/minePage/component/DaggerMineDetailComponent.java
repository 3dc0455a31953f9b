/*
 * Lets both MineDetailActivity and MineDetailActivityNew receive a MineDetailPresenter from one
 * provider chain. initialize turns the MineDetailModules into a View provider, wraps that in the
 * presenter factory, and builds one members injector per activity type on the shared presenter
 * provider. A component exists only after build() has confirmed that the module and the
 * QiPaXiuAppComponent were set, and each inject overload forwards to its matching injector.
 */
package com.selvidex.qipaxiu.minePage.component;

import com.selvidex.qipaxiu.main.app.QiPaXiuAppComponent;
import com.selvidex.qipaxiu.minePage.activities.MineDetailActivity;
import com.selvidex.qipaxiu.minePage.activities.MineDetailActivityNew;
import com.selvidex.qipaxiu.minePage.activities.MineDetailActivityNew_MembersInjector;
import com.selvidex.qipaxiu.minePage.activities.MineDetailActivity_MembersInjector;
import com.selvidex.qipaxiu.minePage.contract.MineDetailContract;
import com.selvidex.qipaxiu.minePage.modules.MineDetailModules;
import com.selvidex.qipaxiu.minePage.modules.MineDetailModules_ProvideMineDetailViewFactory;
import com.selvidex.qipaxiu.minePage.presenter.MineDetailPresenter;
import com.selvidex.qipaxiu.minePage.presenter.MineDetailPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerMineDetailComponent implements MineDetailComponent {
    private Provider<MineDetailContract.View> provideMineDetailViewProvider;

    /**
     * One provider for both activity types; their presenters come from the same module View.
     */
    private Provider<MineDetailPresenter> mineDetailPresenterProvider;

    private MembersInjector<MineDetailActivity> mineDetailActivityMembersInjector;

    private MembersInjector<MineDetailActivityNew> mineDetailActivityNewMembersInjector;

    private DaggerMineDetailComponent(Builder builder) {
        // The assert runs only with assertions enabled; build(), the sole caller, never passes
        // null.
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {

        // Must precede the presenter factory call, which takes this field; in the other order that
        // call would receive null.
        this.provideMineDetailViewProvider =
                MineDetailModules_ProvideMineDetailViewFactory.create(builder.mineDetailModules);

        this.mineDetailPresenterProvider =
                MineDetailPresenter_Factory.create(provideMineDetailViewProvider);

        this.mineDetailActivityMembersInjector =
                MineDetailActivity_MembersInjector.create(mineDetailPresenterProvider);

        // Same presenter provider as the line before, so changing MineDetailModules affects both
        // activities.
        this.mineDetailActivityNewMembersInjector =
                MineDetailActivityNew_MembersInjector.create(mineDetailPresenterProvider);
    }

    @Override
    public void inject(MineDetailActivity mineDetailActivity) {
        mineDetailActivityMembersInjector.injectMembers(mineDetailActivity);
    }

    /**
     * Selected for arguments whose static type is MineDetailActivityNew, using that type's own
     * injector.
     */
    @Override
    public void inject(MineDetailActivityNew mineDetailActivityNew) {
        mineDetailActivityNewMembersInjector.injectMembers(mineDetailActivityNew);
    }

    public static final class Builder {
        private MineDetailModules mineDetailModules;

        private QiPaXiuAppComponent qiPaXiuAppComponent;

        private Builder() {
        }


        /**
         * Throws IllegalStateException for the first unset field, module before app component; for
         * example, setting only the module yields the QiPaXiuAppComponent message.
         */
        public MineDetailComponent build() {
            if (mineDetailModules == null) {
                throw new IllegalStateException(MineDetailModules.class.getCanonicalName() + " must be set");
            }
            if (qiPaXiuAppComponent == null) {
                throw new IllegalStateException(QiPaXiuAppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerMineDetailComponent(this);
        }


        public Builder mineDetailModules(MineDetailModules mineDetailModules) {
            this.mineDetailModules = Preconditions.checkNotNull(mineDetailModules);
            return this;
        }


        public Builder qiPaXiuAppComponent(QiPaXiuAppComponent qiPaXiuAppComponent) {
            this.qiPaXiuAppComponent = Preconditions.checkNotNull(qiPaXiuAppComponent);
            return this;
        }
    }
}
