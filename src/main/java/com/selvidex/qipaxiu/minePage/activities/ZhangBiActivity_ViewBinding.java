/*
 * Connects ZhangBiActivity's list, title and close-layout fields to views found by id, and sends
 * taps on the close layout to onViewClicked. Lookups throw if a view is missing or has another
 * type. The tapped view is kept so that unbind can detach its listener after nulling the fields,
 * and calling unbind twice throws.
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

public class ZhangBiActivity_ViewBinding implements Unbinder {
  private ZhangBiActivity target;

  /**
   * The close layout, held only so that unbind can clear its click listener.
   */
  private View view2131689763;

  @UiThread
  public ZhangBiActivity_ViewBinding(ZhangBiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZhangBiActivity_ViewBinding(final ZhangBiActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is independent of the others, so the order here doesn't have to match the field
    // order in the activity.
    target.zhuangbi = Utils.findRequiredViewAsType(source, R.id.zhuangbi, "field 'zhuangbi'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_set_finish, "field 'ivSetFinish' and method 'onViewClicked'");
    target.ivSetFinish = Utils.castView(view, R.id.iv_set_finish, "field 'ivSetFinish'", LinearLayout.class);
    view2131689763 = view;
    // The debouncing listener drops repeat taps until the main thread re-enables it, so finish is
    // reached once per burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.ivTopTitle = Utils.findRequiredViewAsType(source, R.id.iv_top_title, "field 'ivTopTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhangBiActivity target = this.target;
    // Guards against a double unbind, because target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zhuangbi = null;
    target.ivSetFinish = null;
    target.ivTopTitle = null;

    // Clearing the listener drops the anonymous class's hold on the activity.
    view2131689763.setOnClickListener(null);
    view2131689763 = null;
  }
}
