/*
 * Wires IssueTopicActivity's dependencies. A Builder collects an IssueTopicModules and a
 * QiPaXiuAppComponent, and build rejects either one if it is missing. The constructor then chains
 * providers: the module supplies the contract view, that view feeds the presenter factory, and the
 * presenter provider feeds the activity's members injector. Calling inject fills the activity's
 * injected members through that chain.
 */
package com.selvidex.qipaxiu.issuePage.component;

import com.selvidex.qipaxiu.issuePage.activities.IssueTopicActivity;
import com.selvidex.qipaxiu.issuePage.activities.IssueTopicActivity_MembersInjector;
import com.selvidex.qipaxiu.issuePage.contract.IssueTopicContract;
import com.selvidex.qipaxiu.issuePage.modules.IssueTopicModules;
import com.selvidex.qipaxiu.issuePage.modules.IssueTopicModules_ProvideIssueTopicViewFactory;
import com.selvidex.qipaxiu.issuePage.presenter.IssueTopicPresenter;
import com.selvidex.qipaxiu.issuePage.presenter.IssueTopicPresenter_Factory;
import com.selvidex.qipaxiu.main.app.QiPaXiuAppComponent;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerIssueTopicComponent implements IssueTopicComponent {
  private Provider<IssueTopicContract.View> provideIssueTopicViewProvider;
  private Provider<IssueTopicPresenter> issueTopicPresenterProvider;
  private MembersInjector<IssueTopicActivity> issueTopicActivityMembersInjector;

  private DaggerIssueTopicComponent(Builder builder) { 
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each provider is passed to the next factory, so creating them out of order
   * would hand a null provider along.
   */
  private void initialize(final Builder builder) {

    this.provideIssueTopicViewProvider =
        IssueTopicModules_ProvideIssueTopicViewFactory.create(builder.issueTopicModules);

    this.issueTopicPresenterProvider =
        IssueTopicPresenter_Factory.create(provideIssueTopicViewProvider);

    this.issueTopicActivityMembersInjector =
        IssueTopicActivity_MembersInjector.create(issueTopicPresenterProvider);
  }

  @Override
  public void inject(IssueTopicActivity issueTopicActivity) {
    issueTopicActivityMembersInjector.injectMembers(issueTopicActivity);
  }

  public static final class Builder {
    private IssueTopicModules issueTopicModules;
    private QiPaXiuAppComponent qiPaXiuAppComponent;
    
    private Builder() {}
    
    public IssueTopicComponent build() {
      // The setters reject null but may simply never be called, so build checks both parts; the
      // message names the missing class by its canonical name.
      if (issueTopicModules == null) {
        throw new IllegalStateException(IssueTopicModules.class.getCanonicalName() + " must be set");
      }
      if (qiPaXiuAppComponent == null) {
        throw new IllegalStateException(QiPaXiuAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerIssueTopicComponent(this);
    }
    
    public Builder issueTopicModules(IssueTopicModules issueTopicModules) {
      // Preconditions.checkNotNull throws on a null module, so a field set through this method is
      // never null.
      this.issueTopicModules = Preconditions.checkNotNull(issueTopicModules);
      return this;
    }
    
    public Builder qiPaXiuAppComponent(QiPaXiuAppComponent qiPaXiuAppComponent) {
      this.qiPaXiuAppComponent = Preconditions.checkNotNull(qiPaXiuAppComponent);
      return this;
    }
  }
}
