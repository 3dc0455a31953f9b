/*
 * Binds MineConcernActivity's title bar and list views by id and attaches a debounced click
 * listener to the back container that calls onViewClicked. unbind may run only once: it clears the
 * activity fields and removes that listener.
 */
package com.selvidex.qipaxiu.minePage.activities;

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

public class MineConcernActivity_ViewBinding implements Unbinder {
    private MineConcernActivity target;

    /**
     * Kept so unbind can detach the click listener even after target.qipaxiuTopicBack is nulled.
     */
    private View qipaxiuTopicBackView;

    @UiThread
    public MineConcernActivity_ViewBinding(MineConcernActivity target) {
        // The decor view is the root for all lookups, covering the activity's full layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MineConcernActivity_ViewBinding(final MineConcernActivity target, View source) {
        this.target = target;

        View view;
        // Throws with this description if the layout lacks the id; castView then checks that the
        // view is a LinearLayout.
        view = Utils.findRequiredView(source, R.id.qipaxiu_topic_back, "field 'qipaxiuTopicBack' and method 'onViewClicked'");
        target.qipaxiuTopicBack = Utils.castView(view, R.id.qipaxiu_topic_back, "field 'qipaxiuTopicBack'", LinearLayout.class);
        qipaxiuTopicBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.qipaxiuTopicTitle = Utils.findRequiredViewAsType(source, R.id.qipaxiu_topic_title, "field 'qipaxiuTopicTitle'", TextView.class);
        // findRequiredViewAsType combines the lookup and the cast, failing if the view is missing
        // or of another type.
        target.qipaxiuListContent = Utils.findRequiredViewAsType(source, R.id.qipaxiu_list_content, "field 'qipaxiuListContent'", EasyRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MineConcernActivity target = this.target;
        // Guards against a second unbind, since after the first one target is null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.qipaxiuTopicBack = null;
        target.qipaxiuTopicTitle = null;
        target.qipaxiuListContent = null;

        qipaxiuTopicBackView.setOnClickListener(null);
        qipaxiuTopicBackView = null;
    }
}
