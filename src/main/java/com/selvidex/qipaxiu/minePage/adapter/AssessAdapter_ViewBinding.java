/*
 * Sets AssessAdapter's icon and label fields from views found by id in a row, and clears them on
 * unbind. A missing or mistyped view throws during lookup.
 */
package com.selvidex.qipaxiu.minePage.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvidex.qipaxiu.R;

public class AssessAdapter_ViewBinding implements Unbinder {
  private AssessAdapter target;

  @UiThread
  public AssessAdapter_ViewBinding(AssessAdapter target, View source) {
    this.target = target;

    // Each bind overwrites both fields, so they always refer to the row passed in last.
    target.ivMeJifen = Utils.findRequiredViewAsType(source, R.id.iv_me_jifen, "field 'ivMeJifen'", ImageView.class);
    target.tvMeJifen = Utils.findRequiredViewAsType(source, R.id.tv_me_jifen, "field 'tvMeJifen'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssessAdapter target = this.target;
    // Throws on a second unbind, since target is set to null right after.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMeJifen = null;
    target.tvMeJifen = null;
  }
}
