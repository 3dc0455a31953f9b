/*
 * Points BaiKeStailAdapter's icon, label and clickable layout fields at views found by id in one
 * row, and nulls them on unbind. A lookup throws if the id is missing or the view type differs.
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

public class BaiKeStailAdapter_ViewBinding implements Unbinder {
  private BaiKeStailAdapter target;

  @UiThread
  public BaiKeStailAdapter_ViewBinding(BaiKeStailAdapter target, View source) {
    this.target = target;

    target.ivMeJifen = Utils.findRequiredViewAsType(source, R.id.iv_me_jifen, "field 'ivMeJifen'", ImageView.class);
    target.tvMeJifen = Utils.findRequiredViewAsType(source, R.id.tv_me_jifen, "field 'tvMeJifen'", TextView.class);
    // llMeJifen is the view that onBindViewHolder puts the click listener on.
    target.llMeJifen = Utils.findRequiredViewAsType(source, R.id.ll_me_jifen, "field 'llMeJifen'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaiKeStailAdapter target = this.target;
    // A second unbind throws here, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMeJifen = null;
    target.tvMeJifen = null;
    target.llMeJifen = null;
  }
}
