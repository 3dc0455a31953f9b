/*
 * Binds TopicListActivity's three view fields to views found by id under a root view, and routes
 * clicks on the back layout to onViewClicked. The one-argument constructor uses the window's decor
 * view as that root. unbind undoes the binding: it nulls the fields and removes the click
 * listener, and it can run only once per binding.
 */
package com.selvidex.qipaxiu.attentionPage.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvidex.qipaxiu.R;
import com.jude.easyrecyclerview.EasyRecyclerView;

public class TopicListActivity_ViewBinding implements Unbinder {
    private TopicListActivity target;

    private View qipaxiuTopicBackView;

    @UiThread
    public TopicListActivity_ViewBinding(TopicListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TopicListActivity_ViewBinding(final TopicListActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails if the id is not under the root. Its message names both the field
        // and the method that need the view.
        view = Utils.findRequiredView(source, R.id.qipaxiu_topic_back, "field 'qipaxiuTopicBack' and method 'onViewClicked'");
        target.qipaxiuTopicBack = Utils.castView(view, R.id.qipaxiu_topic_back, "field 'qipaxiuTopicBack'", LinearLayout.class);
        // The raw view is kept so unbind can later remove the listener set on it.
        qipaxiuTopicBackView = view;
        // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap on back calls
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.qipaxiuTopicTitle = Utils.findRequiredViewAsType(source, R.id.qipaxiu_topic_title, "field 'qipaxiuTopicTitle'", TextView.class);
        target.qipaxiuTopicListContent = Utils.findRequiredViewAsType(source, R.id.qipaxiu_topic_list_content, "field 'qipaxiuTopicListContent'", EasyRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TopicListActivity target = this.target;
        // target is cleared on the first unbind, so a second call sees null and throws instead of
        // clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.qipaxiuTopicBack = null;
        target.qipaxiuTopicTitle = null;
        target.qipaxiuTopicListContent = null;

        // Removing the listener drops its reference to the activity along with the view reference.
        qipaxiuTopicBackView.setOnClickListener(null);
        qipaxiuTopicBackView = null;
    }
}
