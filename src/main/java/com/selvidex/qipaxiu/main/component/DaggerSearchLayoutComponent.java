/*
 * Wires the search screen's objects. A Context provider backed by the app component and the
 * SearchLayoutMoudle view provider both feed the SearchLayoutPresenter factory. That presenter
 * provider feeds SearchActivity's members injector. build() needs both the module and the app
 * component. Each inject call draws a presenter, and the Context is requested from the app
 * component each time a presenter is built through this chain.
 */
package com.selvidex.qipaxiu.main.component;

import android.content.Context;

import com.selvidex.qipaxiu.main.activities.SearchActivity;
import com.selvidex.qipaxiu.main.activities.SearchActivity_MembersInjector;
import com.selvidex.qipaxiu.main.app.QiPaXiuAppComponent;
import com.selvidex.qipaxiu.main.contract.SearchLayoutContract;
import com.selvidex.qipaxiu.main.modules.SearchLayoutMoudle;
import com.selvidex.qipaxiu.main.modules.SearchLayoutMoudle_ProvideSearchLayoutViewFactory;
import com.selvidex.qipaxiu.main.presenter.SearchLayoutPresenter;
import com.selvidex.qipaxiu.main.presenter.SearchLayoutPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")

public final class DaggerSearchLayoutComponent implements SearchLayoutComponent {
  private Provider<Context> getContextProvider;

  private Provider<SearchLayoutContract.View> provideSearchLayoutViewProvider;

  private Provider<SearchLayoutPresenter> searchLayoutPresenterProvider;

  private MembersInjector<SearchActivity> searchActivityMembersInjector;

  private DaggerSearchLayoutComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Adapts the app component to a Provider of Context. The component is captured from the
    // builder once, and every get() asks it again and rejects a null Context with
    // NullPointerException.
    this.getContextProvider =
        new Factory<Context>() {
          private final QiPaXiuAppComponent qiPaXiuAppComponent = builder.qiPaXiuAppComponent;

          @Override
          public Context get() {
            return Preconditions.checkNotNull(
                qiPaXiuAppComponent.getContext(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.provideSearchLayoutViewProvider =
        SearchLayoutMoudle_ProvideSearchLayoutViewFactory.create(builder.searchLayoutMoudle);

    // Needs both providers assigned above, so these lines cannot move earlier.
    this.searchLayoutPresenterProvider =
        SearchLayoutPresenter_Factory.create(getContextProvider, provideSearchLayoutViewProvider);

    this.searchActivityMembersInjector =
        SearchActivity_MembersInjector.create(searchLayoutPresenterProvider);
  }

  @Override
  public void inject(SearchActivity activity) {
    // Sets the activity's presenter. A null activity throws inside the injector.
    searchActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private SearchLayoutMoudle searchLayoutMoudle;

    private QiPaXiuAppComponent qiPaXiuAppComponent;

    private Builder() {}

    /**
     * The setters already reject null, so these checks fire only when a setter was never called.
     */
    public SearchLayoutComponent build() {
      if (searchLayoutMoudle == null) {
        throw new IllegalStateException(
            SearchLayoutMoudle.class.getCanonicalName() + " must be set");
      }
      if (qiPaXiuAppComponent == null) {
        throw new IllegalStateException(
            QiPaXiuAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSearchLayoutComponent(this);
    }

    public Builder searchLayoutMoudle(SearchLayoutMoudle searchLayoutMoudle) {
      // Throws NullPointerException at once for a null module.
      this.searchLayoutMoudle = Preconditions.checkNotNull(searchLayoutMoudle);
      return this;
    }

    public Builder qiPaXiuAppComponent(QiPaXiuAppComponent qiPaXiuAppComponent) {
      this.qiPaXiuAppComponent = Preconditions.checkNotNull(qiPaXiuAppComponent);
      return this;
    }
  }
}
