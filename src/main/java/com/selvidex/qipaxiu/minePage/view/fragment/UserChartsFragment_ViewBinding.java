/*
 * Finds the EasyRecyclerView by id in the inflated layout and stores it in UserChartsFragment's
 * field; unbind clears it and throws on a second call, since the target is cleared on the first.
 */
package com.selvidex.qipaxiu.minePage.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvidex.qipaxiu.R;
import com.jude.easyrecyclerview.EasyRecyclerView;

public class UserChartsFragment_ViewBinding implements Unbinder {
  private UserChartsFragment target;

  @UiThread
  public UserChartsFragment_ViewBinding(UserChartsFragment target, View source) {
    this.target = target;

    // Throws, naming the field, if the id is missing or the view isn't an EasyRecyclerView.
    target.chartsUesrContent = Utils.findRequiredViewAsType(source, R.id.charts_uesr_content, "field 'chartsUesrContent'", EasyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserChartsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chartsUesrContent = null;
  }
}
