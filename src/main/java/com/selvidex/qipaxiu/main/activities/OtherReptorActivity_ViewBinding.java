/*
 * Binds the report screen's views into OtherReptorActivity and routes clicks on its back button
 * and send button to the activity's onViewClicked. The constructor finds each view by id and
 * stores it in the activity. For the two clickable views it also keeps its own reference, so
 * unbind can remove their click listeners after the activity's fields are cleared. unbind may be
 * called only once.
 */
package com.selvidex.qipaxiu.main.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvidex.qipaxiu.R;

public class OtherReptorActivity_ViewBinding implements Unbinder {
  private OtherReptorActivity target;

  /**
   * Kept here because unbind nulls the activity's own fields before it removes the listeners.
   */
  private View qipaxiuOtherReportTitleLeftBtView;
  private View qipaxiuOtherReportBtView;

  @UiThread
  public OtherReptorActivity_ViewBinding(OtherReptorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OtherReptorActivity_ViewBinding(final OtherReptorActivity target, View source) {
    this.target = target;

    View view;
    // The description string appears in the exception raised when the id is missing, naming both
    // the field and the method that needed it.
    view = Utils.findRequiredView(source, R.id.qipaxiu_other_report_title_left_bt, "field 'qipaxiuOtherReportTitleLeftBt' and method 'onViewClicked'");
    target.qipaxiuOtherReportTitleLeftBt = Utils.castView(view, R.id.qipaxiu_other_report_title_left_bt, "field 'qipaxiuOtherReportTitleLeftBt'", ImageView.class);
    qipaxiuOtherReportTitleLeftBtView = view;
    // DebouncingOnClickListener filters rapid repeat clicks, so a quick double tap does not run
    // onViewClicked twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.otherReportTitleText = Utils.findRequiredViewAsType(source, R.id.other_report_title_text, "field 'otherReportTitleText'", TextView.class);
    target.qipaxiuOtherReportTitle = Utils.findRequiredViewAsType(source, R.id.qipaxiu_other_report_title, "field 'qipaxiuOtherReportTitle'", RelativeLayout.class);
    target.qipaxiuOtherReportContent = Utils.findRequiredViewAsType(source, R.id.qipaxiu_other_report_content, "field 'qipaxiuOtherReportContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.qipaxiu_other_report_bt, "field 'qipaxiuOtherReportBt' and method 'onViewClicked'");
    target.qipaxiuOtherReportBt = Utils.castView(view, R.id.qipaxiu_other_report_bt, "field 'qipaxiuOtherReportBt'", TextView.class);
    qipaxiuOtherReportBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OtherReptorActivity target = this.target;
    // A second call fails here since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qipaxiuOtherReportTitleLeftBt = null;
    target.otherReportTitleText = null;
    target.qipaxiuOtherReportTitle = null;
    target.qipaxiuOtherReportContent = null;
    target.qipaxiuOtherReportBt = null;

    // Clearing the listeners means the views no longer reference the activity through the
    // anonymous listeners.
    qipaxiuOtherReportTitleLeftBtView.setOnClickListener(null);
    qipaxiuOtherReportTitleLeftBtView = null;
    qipaxiuOtherReportBtView.setOnClickListener(null);
    qipaxiuOtherReportBtView = null;
  }
}
