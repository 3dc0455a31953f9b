/*
 * Fills ExpreylItemViewHolder's three TextView fields from the item view and clears them again on
 * unbind. Each id is looked up with findRequiredViewAsType, which fails with the quoted field name
 * if the view is missing or of another class.
 */
package com.selvidex.qipaxiu.minePage.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvidex.qipaxiu.R;

public class ExpreylItemViewHolder_ViewBinding implements Unbinder {
  private ExpreylItemViewHolder target;

  @UiThread
  public ExpreylItemViewHolder_ViewBinding(ExpreylItemViewHolder target, View source) {
    this.target = target;

    target.tvJiFenCount = Utils.findRequiredViewAsType(source, R.id.tv_ji_fen_count, "field 'tvJiFenCount'", TextView.class);
    target.tvJiFenName = Utils.findRequiredViewAsType(source, R.id.tv_ji_fen_name, "field 'tvJiFenName'", TextView.class);
    target.tvJiFenTime = Utils.findRequiredViewAsType(source, R.id.tv_ji_fen_time, "field 'tvJiFenTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpreylItemViewHolder target = this.target;
    // A second unbind throws. Clearing target first means this binding no longer holds the holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvJiFenCount = null;
    target.tvJiFenName = null;
    target.tvJiFenTime = null;
  }
}
