/*
 * Wires the topic-list presenter into TopicListActivity and SearchTopicListFragment. A Builder
 * collects a TopicListModule and a QiPaXiuAppComponent, and build() refuses to continue unless
 * both are set. initialize() then chains the providers. The module's view factory feeds the
 * presenter factory, and both members injectors are created from that one presenter provider. Each
 * inject call hands its target to the matching injector.
 */
package com.selvidex.qipaxiu.attentionPage.component;

import com.selvidex.qipaxiu.attentionPage.activities.TopicListActivity;
import com.selvidex.qipaxiu.attentionPage.activities.TopicListActivity_MembersInjector;
import com.selvidex.qipaxiu.attentionPage.contract.TopicListContract;
import com.selvidex.qipaxiu.attentionPage.modules.TopicListModule;
import com.selvidex.qipaxiu.attentionPage.modules.TopicListModule_ProvideTopicListViewFactory;
import com.selvidex.qipaxiu.attentionPage.presenter.TopicListPresenter;
import com.selvidex.qipaxiu.attentionPage.presenter.TopicListPresenter_Factory;
import com.selvidex.qipaxiu.main.app.QiPaXiuAppComponent;
import com.selvidex.qipaxiu.main.view.fragments.SearchTopicListFragment;
import com.selvidex.qipaxiu.main.view.fragments.SearchTopicListFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerTopicListComponent implements TopicListComponent {
    /**
     * Supplies the TopicListContract.View taken from the module; it is the only input of the
     * presenter provider.
     */
    private Provider<TopicListContract.View> provideTopicListViewProvider;
    private Provider<TopicListPresenter> topicListPresenterProvider;
    private MembersInjector<TopicListActivity> topicListActivityMembersInjector;
    private MembersInjector<SearchTopicListFragment> searchTopicListFragmentMembersInjector;

    /**
     * The assert runs only when JVM assertions are enabled, so build() is the real guard on the
     * builder's state.
     */
    private DaggerTopicListComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each create call takes the field assigned just before it, so reordering these steps would
     * pass a still-null field into the next factory.
     */
    private void initialize(final Builder builder) {
        this.provideTopicListViewProvider =
                TopicListModule_ProvideTopicListViewFactory.create(builder.topicListModule);

        this.topicListPresenterProvider = TopicListPresenter_Factory.create(provideTopicListViewProvider);

        this.topicListActivityMembersInjector = TopicListActivity_MembersInjector.create(topicListPresenterProvider);

        this.searchTopicListFragmentMembersInjector = SearchTopicListFragment_MembersInjector.create(topicListPresenterProvider);
    }

    /**
     * Fills the activity's injected members from the shared presenter provider.
     */
    @Override
    public void inject(TopicListActivity activity) {
        topicListActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(SearchTopicListFragment searchTopicListFragment) {
        // Uses the same presenter provider as the activity injector, so both targets are served by
        // one wiring.
        searchTopicListFragmentMembersInjector.injectMembers(searchTopicListFragment);
    }

    public static final class Builder {
        private TopicListModule topicListModule;

        private QiPaXiuAppComponent qiPaXiuAppComponent;

        private Builder() {
        }

        /**
         * A missing module or app component throws IllegalStateException naming the missing type,
         * and no component is built.
         */
        public TopicListComponent build() {
            if (topicListModule == null) {
                throw new IllegalStateException(TopicListModule.class.getCanonicalName() + " must be set");
            }
            if (qiPaXiuAppComponent == null) {
                throw new IllegalStateException(QiPaXiuAppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerTopicListComponent(this);
        }

        /**
         * checkNotNull throws on null, so a null module fails here instead of later in build();
         * returning this allows chained calls.
         */
        public Builder topicListModule(TopicListModule topicListModule) {
            this.topicListModule = Preconditions.checkNotNull(topicListModule);
            return this;
        }

        public Builder qiPaXiuAppComponent(QiPaXiuAppComponent qiPaXiuAppComponent) {
            // The app component is required by build() but is not read by initialize().
            this.qiPaXiuAppComponent = Preconditions.checkNotNull(qiPaXiuAppComponent);
            return this;
        }
    }
}
