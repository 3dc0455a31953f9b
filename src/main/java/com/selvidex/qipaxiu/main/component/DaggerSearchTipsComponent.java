/*
 * Wires a SearchTipsFragment to its presenter through a chain of providers. The module supplies
 * the view, the view provider feeds the presenter factory, and the presenter provider feeds the
 * members injector that inject() runs. Callers get an instance only through builder(): they set
 * both the module and the app component, then call build(). initialize() runs once from the
 * private constructor, so the provider chain is fixed for the life of the component.
 */
package com.selvidex.qipaxiu.main.component;

import com.selvidex.qipaxiu.main.app.QiPaXiuAppComponent;
import com.selvidex.qipaxiu.main.contract.SearchTipsContract;
import com.selvidex.qipaxiu.main.modules.SearchTipsModules;
import com.selvidex.qipaxiu.main.modules.SearchTipsModules_ProvideSearchTipsViewFactory;
import com.selvidex.qipaxiu.main.presenter.SearchTipsPresenter;
import com.selvidex.qipaxiu.main.presenter.SearchTipsPresenter_Factory;
import com.selvidex.qipaxiu.main.view.fragments.SearchTipsFragment;
import com.selvidex.qipaxiu.main.view.fragments.SearchTipsFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")

public final class DaggerSearchTipsComponent implements SearchTipsComponent {
  /**
   * Created first in initialize() because the presenter factory takes it as its input.
   */
  private Provider<SearchTipsContract.View> provideSearchTipsViewProvider;

  private Provider<SearchTipsPresenter> searchTipsPresenterProvider;

  /**
   * Last link of the chain; inject() relies on it being assigned before any call.
   */
  private MembersInjector<SearchTipsFragment> searchTipsFragmentMembersInjector;

  /**
   * Private so that construction only happens through Builder.build(), after both required values
   * are checked.
   */
  private DaggerSearchTipsComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order of steps matters: each provider is created from the field assigned just before it,
   * so moving a line up would pass a still-null field downstream.
   */
  private void initialize(final Builder builder) {

    this.provideSearchTipsViewProvider =
        SearchTipsModules_ProvideSearchTipsViewFactory.create(builder.searchTipsModules);

    this.searchTipsPresenterProvider =
        SearchTipsPresenter_Factory.create(provideSearchTipsViewProvider);

    this.searchTipsFragmentMembersInjector =
        SearchTipsFragment_MembersInjector.create(searchTipsPresenterProvider);
  }

  @Override
  public void inject(SearchTipsFragment searchTipsFragment) {
    // Delegates to the members injector, which fills the fragment's injected members from the
    // presenter provider.
    searchTipsFragmentMembersInjector.injectMembers(searchTipsFragment);
  }

  public static final class Builder {
    private SearchTipsModules searchTipsModules;

    private QiPaXiuAppComponent qiPaXiuAppComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the missing type when either setter was never called, so
     * a half-configured component is never constructed.
     */
    public SearchTipsComponent build() {
      if (searchTipsModules == null) {
        throw new IllegalStateException(SearchTipsModules.class.getCanonicalName() + " must be set");
      }
      if (qiPaXiuAppComponent == null) {
        throw new IllegalStateException(
            QiPaXiuAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSearchTipsComponent(this);
    }

    public Builder searchTipsModules(SearchTipsModules searchTipsModules) {
      // Rejects null when the value is set, so the check in build() only catches a setter that was
      // never called.
      this.searchTipsModules = Preconditions.checkNotNull(searchTipsModules);
      return this;
    }

    public Builder qiPaXiuAppComponent(QiPaXiuAppComponent qiPaXiuAppComponent) {
      this.qiPaXiuAppComponent = Preconditions.checkNotNull(qiPaXiuAppComponent);
      return this;
    }
  }
}
