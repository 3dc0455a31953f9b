/*
 * Serves two injection targets, MineConcernActivity and SearchUserListFragment, from one chain.
 * The MineConcernModules supplies the View provider, MineConcernPresenter_Factory builds the
 * presenter provider on it, and that single provider backs both members injectors. The Builder
 * must receive the module and a QiPaXiuAppComponent before build(), which otherwise throws
 * IllegalStateException. Each inject overload picks the injector for its own argument type.
 */
package com.selvidex.qipaxiu.minePage.component;

import com.selvidex.qipaxiu.main.app.QiPaXiuAppComponent;
import com.selvidex.qipaxiu.main.view.fragments.SearchUserListFragment;
import com.selvidex.qipaxiu.main.view.fragments.SearchUserListFragment_MembersInjector;
import com.selvidex.qipaxiu.minePage.activities.MineConcernActivity;
import com.selvidex.qipaxiu.minePage.activities.MineConcernActivity_MembersInjector;
import com.selvidex.qipaxiu.minePage.contract.MineConcernContract;
import com.selvidex.qipaxiu.minePage.modules.MineConcernModules;
import com.selvidex.qipaxiu.minePage.modules.MineConcernModules_ProvideMineConcernViewFactory;
import com.selvidex.qipaxiu.minePage.presenter.MineConcernPresenter;
import com.selvidex.qipaxiu.minePage.presenter.MineConcernPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerMineConcernComponent implements MineConcernComponent {
    private Provider<MineConcernContract.View> provideMineConcernViewProvider;

    /**
     * Shared by both injectors below, so the activity and the fragment draw presenters from the
     * same provider and the same module View.
     */
    private Provider<MineConcernPresenter> mineConcernPresenterProvider;

    private MembersInjector<MineConcernActivity> mineConcernActivityMembersInjector;

    private MembersInjector<SearchUserListFragment> searchUserListFragmentMembersInjector;

    private DaggerMineConcernComponent(Builder builder) {
        // Checked only when assertions are enabled; build() always passes a non-null builder.
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {

        this.provideMineConcernViewProvider =
                MineConcernModules_ProvideMineConcernViewFactory.create(builder.mineConcernModules);

        this.mineConcernPresenterProvider =
                MineConcernPresenter_Factory.create(provideMineConcernViewProvider);

        this.mineConcernActivityMembersInjector =
                MineConcernActivity_MembersInjector.create(mineConcernPresenterProvider);

        // Although SearchUserListFragment lives in another package, it is wired to the same
        // MineConcernPresenter provider as the activity, so the module's View feeds it too.
        this.searchUserListFragmentMembersInjector =
                SearchUserListFragment_MembersInjector.create(mineConcernPresenterProvider);
    }

    @Override
    public void inject(MineConcernActivity mineConcernActivity) {
        mineConcernActivityMembersInjector.injectMembers(mineConcernActivity);
    }

    /**
     * Chosen by overload resolution when the argument's static type is SearchUserListFragment.
     */
    @Override
    public void inject(SearchUserListFragment searchUserListFragment) {
        searchUserListFragmentMembersInjector.injectMembers(searchUserListFragment);
    }

    public static final class Builder {
        private MineConcernModules mineConcernModules;

        private QiPaXiuAppComponent qiPaXiuAppComponent;

        private Builder() {
        }


        /**
         * Checks run module first, so a Builder with neither field set reports MineConcernModules
         * as missing.
         */
        public MineConcernComponent build() {
            if (mineConcernModules == null) {
                throw new IllegalStateException(MineConcernModules.class.getCanonicalName() + " must be set");
            }
            if (qiPaXiuAppComponent == null) {
                throw new IllegalStateException(QiPaXiuAppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerMineConcernComponent(this);
        }


        public Builder mineConcernModules(MineConcernModules mineConcernModules) {
            // Throws NullPointerException on null here instead of at build().
            this.mineConcernModules = Preconditions.checkNotNull(mineConcernModules);
            return this;
        }


        public Builder qiPaXiuAppComponent(QiPaXiuAppComponent qiPaXiuAppComponent) {
            // Mandatory for build(), just like the module.
            this.qiPaXiuAppComponent = Preconditions.checkNotNull(qiPaXiuAppComponent);
            return this;
        }
    }
}
