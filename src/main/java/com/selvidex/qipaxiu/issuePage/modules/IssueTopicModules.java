/*
 * Dagger module that returns the view passed to its constructor wherever IssueTopicContract.View
 * is needed, such as the presenter's @Inject constructor.
 */
package com.selvidex.qipaxiu.issuePage.modules;

import com.selvidex.qipaxiu.issuePage.contract.IssueTopicContract;

import dagger.Module;
import dagger.Provides;

@Module
public class IssueTopicModules {
    private IssueTopicContract.View mView;

    public IssueTopicModules(IssueTopicContract.View view) {
        this.mView = view;
    }

    @Provides
    public IssueTopicContract.View provideIssueTopicView(){
        return this.mView;
    }
}
