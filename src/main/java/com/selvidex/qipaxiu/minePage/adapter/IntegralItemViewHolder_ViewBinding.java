/*
 * Assigns IntegralItemViewHolder's three TextView fields from the item view and nulls them on
 * unbind. Each lookup uses findRequiredViewAsType, so a missing id or a view of another class
 * fails at construction, with the field name in the message.
 */
package com.selvidex.qipaxiu.minePage.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvidex.qipaxiu.R;

public class IntegralItemViewHolder_ViewBinding implements Unbinder {
  private IntegralItemViewHolder target;

  @UiThread
  public IntegralItemViewHolder_ViewBinding(IntegralItemViewHolder target, View source) {
    this.target = target;

    target.tvJiFenCount = Utils.findRequiredViewAsType(source, R.id.tv_ji_fen_count, "field 'tvJiFenCount'", TextView.class);
    target.tvJiFenName = Utils.findRequiredViewAsType(source, R.id.tv_ji_fen_name, "field 'tvJiFenName'", TextView.class);
    target.tvJiFenTime = Utils.findRequiredViewAsType(source, R.id.tv_ji_fen_time, "field 'tvJiFenTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralItemViewHolder target = this.target;
    // A second unbind throws. Clearing target first drops this binding's hold on the holder before
    // the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvJiFenCount = null;
    target.tvJiFenName = null;
    target.tvJiFenTime = null;
  }
}
