/*
 * Binds the AssessActivity views by id into the activity's fields and sends clicks on the finish
 * and start buttons to the activity's onViewClicked. unbind nulls those fields, detaches both
 * listeners, and throws if it is called a second time.
 */
package com.selvidex.qipaxiu.minePage.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvidex.qipaxiu.R;

public class AssessActivity_ViewBinding implements Unbinder {
  private AssessActivity target;

  private View ivSetFinishView;
  private View btStartShengtieView;

  @UiThread
  public AssessActivity_ViewBinding(AssessActivity target) {
    // Uses the decor view as the root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AssessActivity_ViewBinding(final AssessActivity target, View source) {
    this.target = target;

    View view;
    target.ivTopTitle = Utils.findRequiredViewAsType(source, R.id.iv_top_title, "field 'ivTopTitle'", TextView.class);
    // Throws if the id is absent or the view is not a RecyclerView.
    target.gvAssessLayout = Utils.findRequiredViewAsType(source, R.id.gv_assess_layout, "field 'gvAssessLayout'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_set_finish, "field 'ivSetFinish' and method 'onViewClicked'");
    target.ivSetFinish = Utils.castView(view, R.id.iv_set_finish, "field 'ivSetFinish'", LinearLayout.class);
    ivSetFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Looked up as a generic view first, so the same view can be kept for listener removal and
    // cast to TextView for the activity.
    view = Utils.findRequiredView(source, R.id.bt_start_shengtie, "field 'btStartShengtie' and method 'onViewClicked'");
    target.btStartShengtie = Utils.castView(view, R.id.bt_start_shengtie, "field 'btStartShengtie'", TextView.class);
    btStartShengtieView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AssessActivity target = this.target;
    // A null target doubles as the flag that unbinding already happened.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTopTitle = null;
    target.gvAssessLayout = null;
    target.ivSetFinish = null;
    target.btStartShengtie = null;

    // Detaching the listeners releases the references that the anonymous listeners hold to the
    // activity.
    ivSetFinishView.setOnClickListener(null);
    ivSetFinishView = null;
    btStartShengtieView.setOnClickListener(null);
    btStartShengtieView = null;
  }
}
