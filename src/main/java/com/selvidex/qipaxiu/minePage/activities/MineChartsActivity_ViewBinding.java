/*
 * Binds MineChartsActivity's views by id and wires its back button. The constructor looks up each
 * required view under the given root and stores it in the activity's fields. It also registers a
 * debounced click listener on the back container that calls onViewClicked. unbind reverses this
 * once, nulling the fields and detaching the listener.
 */
package com.selvidex.qipaxiu.minePage.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvidex.qipaxiu.R;
import com.flyco.tablayout.SlidingTabLayout;

public class MineChartsActivity_ViewBinding implements Unbinder {
    private MineChartsActivity target;

    /**
     * Holds the back view so unbind can remove its click listener after the activity field is
     * cleared.
     */
    private View view2131690268;

    @UiThread
    public MineChartsActivity_ViewBinding(MineChartsActivity target) {
        // Uses the window's decor view as the root, so every id is searched across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MineChartsActivity_ViewBinding(final MineChartsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent, and the description string names the
        // field and method in that error.
        view = Utils.findRequiredView(source, R.id.qipaxiu_topic_back, "field 'qipaxiuTopicBack' and method 'onViewClicked'");
        target.qipaxiuTopicBack = Utils.castView(view, R.id.qipaxiu_topic_back, "field 'qipaxiuTopicBack'", LinearLayout.class);
        view2131690268 = view;
        // DebouncingOnClickListener ignores clicks that arrive before the previous one has been
        // handled, so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.qipaxiuTopicTitle = Utils.findRequiredViewAsType(source, R.id.qipaxiu_topic_title, "field 'qipaxiuTopicTitle'", TextView.class);
        target.mineChartsTab = Utils.findRequiredViewAsType(source, R.id.mine_charts_tab, "field 'mineChartsTab'", SlidingTabLayout.class);
        target.mineChartsContent = Utils.findRequiredViewAsType(source, R.id.mine_charts_content, "field 'mineChartsContent'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MineChartsActivity target = this.target;
        // A second unbind throws here, because target was cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.qipaxiuTopicBack = null;
        target.qipaxiuTopicTitle = null;
        target.mineChartsTab = null;
        target.mineChartsContent = null;

        view2131690268.setOnClickListener(null);
        view2131690268 = null;
    }
}
