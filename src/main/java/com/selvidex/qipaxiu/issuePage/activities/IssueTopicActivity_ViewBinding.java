/*
 * Assigns IssueTopicActivity's search bar and list fields from views found by ID under a source
 * view, and sets them back to null on unbind. The one-argument constructor uses the window's decor
 * view as the source. findRequiredViewAsType throws if an ID is absent or the view has a different
 * type. unbind works once; a second call throws IllegalStateException because target has already
 * been cleared.
 */
package com.selvidex.qipaxiu.issuePage.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvidex.qipaxiu.R;
import com.selvidex.qipaxiu.main.view.widget.SearchLayout;
import com.jude.easyrecyclerview.EasyRecyclerView;

public class IssueTopicActivity_ViewBinding implements Unbinder {

    private IssueTopicActivity target;

    @UiThread
    public IssueTopicActivity_ViewBinding(IssueTopicActivity target) {
        // The decor view is the root of the whole window, so every ID in the activity's layout can
        // be found under it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public IssueTopicActivity_ViewBinding(IssueTopicActivity target, View source) {
        this.target = target;

        target.issueTopicSearch = Utils.findRequiredViewAsType(source, R.id.issue_topic_search, "field 'issueTopicSearch'", SearchLayout.class);
        target.issueTopicContent = Utils.findRequiredViewAsType(source, R.id.issue_topic_content, "field 'issueTopicContent'", EasyRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        IssueTopicActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.issueTopicSearch = null;
        target.issueTopicContent = null;
    }
}
