/*
 * Sets CommentAdapter's comment text field from a row view by id and clears it on unbind. The
 * lookup throws if the view is missing or is not a TextView.
 */
package com.selvidex.qipaxiu.minePage.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvidex.qipaxiu.R;

public class CommentAdapter_ViewBinding implements Unbinder {
  private CommentAdapter target;

  @UiThread
  public CommentAdapter_ViewBinding(CommentAdapter target, View source) {
    this.target = target;

    target.tvBaiKeComment = Utils.findRequiredViewAsType(source, R.id.tv_bai_ke_comment, "field 'tvBaiKeComment'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentAdapter target = this.target;
    // A second unbind throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBaiKeComment = null;
  }
}
