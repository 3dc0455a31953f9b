/*
 * Binding that ButterKnife.bind(this, itemView) in UserChartsHolder resolves. The constructor
 * finds each annotated view by id, casts it to the field's type and stores it in the holder. It
 * also sends clicks on the parent layout to onViewClicked through a debouncing listener. unbind
 * reverses this once, nulling every field and removing that click listener; a second call throws.
 */
package com.selvidex.qipaxiu.minePage.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvidex.qipaxiu.R;
import com.selvidex.qipaxiu.main.view.widget.CheckedTextView;

public class UserChartsHolder_ViewBinding implements Unbinder {
  private UserChartsHolder target;

  /**
   * Keeps the clicked view so unbind can detach its listener.
   */
  private View view2131690045;

  @UiThread
  public UserChartsHolder_ViewBinding(final UserChartsHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or of another type, and the description
    // string names the field in that error.
    target.chartsUesrBg = Utils.findRequiredViewAsType(source, R.id.charts_uesr_bg, "field 'chartsUesrBg'", ImageView.class);
    target.chartsUesrNum = Utils.findRequiredViewAsType(source, R.id.charts_uesr_num, "field 'chartsUesrNum'", TextView.class);
    target.chartsUesr = Utils.findRequiredViewAsType(source, R.id.charts_uesr, "field 'chartsUesr'", RelativeLayout.class);
    target.chartsUesrIcon = Utils.findRequiredViewAsType(source, R.id.charts_uesr_icon, "field 'chartsUesrIcon'", ImageView.class);
    target.chartsUesrName = Utils.findRequiredViewAsType(source, R.id.charts_uesr_name, "field 'chartsUesrName'", TextView.class);
    target.userChartsLevel = Utils.findRequiredViewAsType(source, R.id.user_charts_level, "field 'userChartsLevel'", TextView.class);
    target.chartsUesrCount = Utils.findRequiredViewAsType(source, R.id.charts_uesr_count, "field 'chartsUesrCount'", TextView.class);
    target.chartsUesrConcernBt = Utils.findRequiredViewAsType(source, R.id.charts_uesr_concern_bt, "field 'chartsUesrConcernBt'", CheckedTextView.class);
    // A single lookup serves both the field and the click method, so its description names both.
    view = Utils.findRequiredView(source, R.id.charts_uesr_concern_pareen, "field 'chartsUesrConcernPareen' and method 'onViewClicked'");
    target.chartsUesrConcernPareen = Utils.castView(view, R.id.charts_uesr_concern_pareen, "field 'chartsUesrConcernPareen'", RelativeLayout.class);
    view2131690045 = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not toggle the
    // follow button twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserChartsHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any repeat unbind hit the check above.
    this.target = null;

    target.chartsUesrBg = null;
    target.chartsUesrNum = null;
    target.chartsUesr = null;
    target.chartsUesrIcon = null;
    target.chartsUesrName = null;
    target.userChartsLevel = null;
    target.chartsUesrCount = null;
    target.chartsUesrConcernBt = null;
    target.chartsUesrConcernPareen = null;

    // Detaching the listener stops the view from keeping the holder alive through the anonymous
    // click listener.
    view2131690045.setOnClickListener(null);
    view2131690045 = null;
  }
}
