/*
 * Finds the image, label and row-container views of one MeAdapter row and stores them in the
 * adapter's fields, and unbind nulls them. Each new binding overwrites the fields that the
 * previous one set.
 */
package com.selvidex.qipaxiu.minePage.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvidex.qipaxiu.R;

public class MeAdapter_ViewBinding implements Unbinder {
  private MeAdapter target;

  @UiThread
  public MeAdapter_ViewBinding(MeAdapter target, View source) {
    this.target = target;

    target.ivMeJifen = Utils.findRequiredViewAsType(source, R.id.iv_me_jifen, "field 'ivMeJifen'", ImageView.class);
    target.tvMeJifen = Utils.findRequiredViewAsType(source, R.id.tv_me_jifen, "field 'tvMeJifen'", TextView.class);
    target.llMeJifen = Utils.findRequiredViewAsType(source, R.id.ll_me_jifen, "field 'llMeJifen'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeAdapter target = this.target;
    // A second unbind throws. target is cleared before the fields, so this binding keeps no
    // reference to the adapter.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMeJifen = null;
    target.tvMeJifen = null;
    target.llMeJifen = null;
  }
}
