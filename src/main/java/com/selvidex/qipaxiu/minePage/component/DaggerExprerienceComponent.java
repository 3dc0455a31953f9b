/*
 * Wires an ExprerienceActivity to its presenter. The Builder collects an ExprerienceModule and a
 * QiPaXiuAppComponent, build() refuses to go on without either, and initialize chains three
 * objects. The module's view provider feeds the presenter factory, and the resulting presenter
 * provider feeds the members injector that inject() calls.
 */
package com.selvidex.qipaxiu.minePage.component;

import com.selvidex.qipaxiu.main.app.QiPaXiuAppComponent;
import com.selvidex.qipaxiu.minePage.activities.ExprerienceActivity;
import com.selvidex.qipaxiu.minePage.activities.ExprerienceActivity_MembersInjector;
import com.selvidex.qipaxiu.minePage.contract.ExprerienceContract;
import com.selvidex.qipaxiu.minePage.modules.ExprerienceModule;
import com.selvidex.qipaxiu.minePage.modules.ExprerienceModule_ProvideExprerienceViewFactory;
import com.selvidex.qipaxiu.minePage.presenter.ExpreriecnePresenter;
import com.selvidex.qipaxiu.minePage.presenter.ExpreriecnePresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerExprerienceComponent implements ExprerienceComponent {
    private Provider<ExprerienceContract.View> provideExprerienceViewProvider;

    private Provider<ExpreriecnePresenter> expreriecnePresenterProvider;

    private MembersInjector<ExprerienceActivity> exprerienceActivityMembersInjector;

    private DaggerExprerienceComponent(Builder builder) {
        // Evaluated only when Java assertions are enabled; the sole caller, build(), always passes
        // its own builder.
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {

        // Created first because the presenter factory below takes this provider; moving it later
        // would pass a still-null field to that create call.
        this.provideExprerienceViewProvider =
                ExprerienceModule_ProvideExprerienceViewFactory.create(builder.exprerienceModule);

        this.expreriecnePresenterProvider =
                ExpreriecnePresenter_Factory.create(provideExprerienceViewProvider);

        this.exprerienceActivityMembersInjector =
                ExprerienceActivity_MembersInjector.create(expreriecnePresenterProvider);
    }

    @Override
    public void inject(ExprerienceActivity exprerienceActivity) {
        // Sets the activity's injectable members from the presenter provider chained in
        // initialize.
        exprerienceActivityMembersInjector.injectMembers(exprerienceActivity);
    }

    public static final class Builder {
        private ExprerienceModule exprerienceModule;

        private QiPaXiuAppComponent qiPaXiuAppComponent;

        private Builder() {
        }


        /**
         * The module is checked before the app component, so with neither set the message reads
         * "com.selvidex.qipaxiu.minePage.modules.ExprerienceModule must be set".
         */
        public ExprerienceComponent build() {
            if (exprerienceModule == null) {
                throw new IllegalStateException(ExprerienceModule.class.getCanonicalName() + " must be set");
            }
            if (qiPaXiuAppComponent == null) {
                throw new IllegalStateException(QiPaXiuAppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerExprerienceComponent(this);
        }


        public Builder exprerienceModule(ExprerienceModule exprerienceModule) {
            // A null argument fails here with a NullPointerException; a second call replaces the
            // earlier module.
            this.exprerienceModule = Preconditions.checkNotNull(exprerienceModule);
            return this;
        }


        public Builder qiPaXiuAppComponent(QiPaXiuAppComponent qiPaXiuAppComponent) {
            this.qiPaXiuAppComponent = Preconditions.checkNotNull(qiPaXiuAppComponent);
            return this;
        }
    }
}
