/*
 * Supplies an IntegralStailActivity with an IntegralStailPresenter through a three-step chain: a
 * view provider from the IntegralStailModule, a presenter provider built on that view provider,
 * and a members injector built on the presenter provider. Only build() can create an instance, and
 * it insists that both the module and a QiPaXiuAppComponent were set first.
 */
package com.selvidex.qipaxiu.minePage.component;

import com.selvidex.qipaxiu.main.app.QiPaXiuAppComponent;
import com.selvidex.qipaxiu.minePage.activities.IntegralStailActivity;
import com.selvidex.qipaxiu.minePage.activities.IntegralStailActivity_MembersInjector;
import com.selvidex.qipaxiu.minePage.contract.IntegralStailContract;
import com.selvidex.qipaxiu.minePage.modules.IntegralStailModule;
import com.selvidex.qipaxiu.minePage.modules.IntegralStailModule_ProvideIntegralStailViewFactory;
import com.selvidex.qipaxiu.minePage.presenter.IntegralStailPresenter;
import com.selvidex.qipaxiu.minePage.presenter.IntegralStailPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerIntegralStailComponent implements IntegralStailComponent {
    private Provider<IntegralStailContract.View> provideIntegralStailViewProvider;

    private Provider<IntegralStailPresenter> integralStailPresenterProvider;

    private MembersInjector<IntegralStailActivity> integralStailActivityMembersInjector;

    /**
     * Private, so every instance passes through build()'s null checks before initialize reads
     * builder.integralStailModule.
     */
    private DaggerIntegralStailComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {

        // The Builder's module, already checked non-null by build(), is the source of the View the
        // presenter factory receives.
        this.provideIntegralStailViewProvider =
                IntegralStailModule_ProvideIntegralStailViewFactory.create(builder.integralStailModule);

        this.integralStailPresenterProvider =
                IntegralStailPresenter_Factory.create(provideIntegralStailViewProvider);

        // Depends on the presenter provider above, so these three assignments must keep this
        // order.
        this.integralStailActivityMembersInjector =
                IntegralStailActivity_MembersInjector.create(integralStailPresenterProvider);
    }

    @Override
    public void inject(IntegralStailActivity integralStailActivity) {
        integralStailActivityMembersInjector.injectMembers(integralStailActivity);
    }

    public static final class Builder {
        private IntegralStailModule integralStailModule;

        private QiPaXiuAppComponent qiPaXiuAppComponent;

        private Builder() {
        }


        /**
         * Throws IllegalStateException naming the first unset field in this order: module, then
         * app component.
         */
        public IntegralStailComponent build() {
            if (integralStailModule == null) {
                throw new IllegalStateException(IntegralStailModule.class.getCanonicalName() + " must be set");
            }
            if (qiPaXiuAppComponent == null) {
                throw new IllegalStateException(QiPaXiuAppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerIntegralStailComponent(this);
        }


        public Builder integralStailModule(IntegralStailModule integralStailModule) {
            // Fails fast with NullPointerException on null, so at build() a missing module can
            // only mean it was never set.
            this.integralStailModule = Preconditions.checkNotNull(integralStailModule);
            return this;
        }


        public Builder qiPaXiuAppComponent(QiPaXiuAppComponent qiPaXiuAppComponent) {
            this.qiPaXiuAppComponent = Preconditions.checkNotNull(qiPaXiuAppComponent);
            return this;
        }
    }
}
