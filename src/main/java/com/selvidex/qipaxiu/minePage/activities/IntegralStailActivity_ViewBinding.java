/*
 * Binds the views of IntegralStailActivity's layout to its fields and hooks up the back control.
 * The constructor looks up each view by id, and for the finish container also installs a debounced
 * listener that calls the activity's no-argument onViewClicked(), which finishes the screen. The
 * other four views, including the list, only fill fields. unbind() nulls those fields and detaches
 * the one listener, and it throws if called twice.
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

public class IntegralStailActivity_ViewBinding implements Unbinder {
    private IntegralStailActivity target;

    private View ivSetFinishView;

    /**
     * Searches the whole window, so the content view must already be set for the required lookups
     * to succeed.
     */
    @UiThread
    public IntegralStailActivity_ViewBinding(IntegralStailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public IntegralStailActivity_ViewBinding(final IntegralStailActivity target, View source) {
        this.target = target;

        View view;
        // Kept as an untyped View so unbind() can remove the listener after the typed field has
        // been nulled.
        view = Utils.findRequiredView(source, R.id.iv_set_finish, "field 'ivSetFinish' and method 'onViewClicked'");
        target.ivSetFinish = Utils.castView(view, R.id.iv_set_finish, "field 'ivSetFinish'", LinearLayout.class);
        ivSetFinishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // No view is forwarded, since this activity has just one clickable target.
                target.onViewClicked();
            }
        });
        target.ivTopTitle = Utils.findRequiredViewAsType(source, R.id.iv_top_title, "field 'ivTopTitle'", TextView.class);
        target.tvCurrentJifen = Utils.findRequiredViewAsType(source, R.id.tv_current_jifen, "field 'tvCurrentJifen'", TextView.class);
        target.tvCurrentFen = Utils.findRequiredViewAsType(source, R.id.tv_current_fen, "field 'tvCurrentFen'", TextView.class);
        target.rvCurrentJifen = Utils.findRequiredViewAsType(source, R.id.rv_current_jifen, "field 'rvCurrentJifen'", EasyRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        IntegralStailActivity target = this.target;
        // Being cleared already means a previous unbind() ran, so this call fails rather than
        // acting twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ivSetFinish = null;
        target.ivTopTitle = null;
        target.tvCurrentJifen = null;
        target.tvCurrentFen = null;
        target.rvCurrentJifen = null;

        // Detaching the listener drops the reference to the activity that the anonymous listener
        // holds.
        ivSetFinishView.setOnClickListener(null);
        ivSetFinishView = null;
    }
}
