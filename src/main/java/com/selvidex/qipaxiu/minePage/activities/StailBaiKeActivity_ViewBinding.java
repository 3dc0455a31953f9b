/*
 * Connects StailBaiKeActivity's view fields to views looked up by id in a root view, and routes
 * taps on the close layout to the activity's onViewClicked. The one-argument constructor uses the
 * window's decor view as that root, and the two-argument constructor does the lookups. Each lookup
 * throws if the id is absent or the view has a different type. The click view is kept in a field
 * so that unbind can detach its listener after clearing the activity's fields, and unbind may run
 * only once.
 */
package com.selvidex.qipaxiu.minePage.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvidex.qipaxiu.R;

public class StailBaiKeActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null here means the bindings were already
   * released.
   */
  private StailBaiKeActivity target;

  /**
   * The close layout, kept only so that unbind can remove the click listener put on it below.
   */
  private View view2131689763;

  @UiThread
  public StailBaiKeActivity_ViewBinding(StailBaiKeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StailBaiKeActivity_ViewBinding(final StailBaiKeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_set_finish, "field 'ivSetFinish' and method 'onViewClicked'");
    target.ivSetFinish = Utils.castView(view, R.id.iv_set_finish, "field 'ivSetFinish'", LinearLayout.class);
    view2131689763 = view;
    // ButterKnife's debouncing listener ignores repeat clicks until the main thread re-enables it,
    // so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // The remaining fields are looked up and cast in one step; none of them gets a listener, so
    // unbind only has to null them.
    target.ivTopTitle = Utils.findRequiredViewAsType(source, R.id.iv_top_title, "field 'ivTopTitle'", TextView.class);
    target.wvBaiKe = Utils.findRequiredViewAsType(source, R.id.wv_bai_ke, "field 'wvBaiKe'", WebView.class);
    target.tvBaiStaileName = Utils.findRequiredViewAsType(source, R.id.tv_bai_staile_name, "field 'tvBaiStaileName'", TextView.class);
    target.ivBaiKeImage = Utils.findRequiredViewAsType(source, R.id.iv_bai_ke_image, "field 'ivBaiKeImage'", ImageView.class);
    target.tvBaileDay = Utils.findRequiredViewAsType(source, R.id.tv_baile_day, "field 'tvBaileDay'", TextView.class);
    target.tvBaiKeTime = Utils.findRequiredViewAsType(source, R.id.tv_bai_ke_time, "field 'tvBaiKeTime'", TextView.class);
    target.tvBaiKeRead = Utils.findRequiredViewAsType(source, R.id.tv_bai_ke_read, "field 'tvBaiKeRead'", TextView.class);
    target.rvBaileShare = Utils.findRequiredViewAsType(source, R.id.rv_baile_share, "field 'rvBaileShare'", RecyclerView.class);
    target.rvBaiKeCommend = Utils.findRequiredViewAsType(source, R.id.rv_bai_ke_commend, "field 'rvBaiKeCommend'", RecyclerView.class);
    target.tvStailCount = Utils.findRequiredViewAsType(source, R.id.tv_stail_count, "field 'tvStailCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StailBaiKeActivity target = this.target;
    // A second unbind stops here with an exception instead of working on a target it no longer
    // holds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSetFinish = null;
    target.ivTopTitle = null;
    target.wvBaiKe = null;
    target.tvBaiStaileName = null;
    target.ivBaiKeImage = null;
    target.tvBaileDay = null;
    target.tvBaiKeTime = null;
    target.tvBaiKeRead = null;
    target.rvBaileShare = null;
    target.rvBaiKeCommend = null;
    target.tvStailCount = null;

    // The listener is removed as well as the reference, so the view no longer holds the anonymous
    // listener and, through it, the activity.
    view2131689763.setOnClickListener(null);
    view2131689763 = null;
  }
}
