/*
 * Binds MineHistoryActivity's views by id from a root view into the activity's fields using
 * ButterKnife helpers. Clicks on the left and right title buttons go to the activity's
 * onViewClicked(View). Both button views are also kept here so unbind can detach their listeners.
 * unbind may run only once, and after it the activity's view fields are null.
 */
package com.selvidex.qipaxiu.minePage.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvidex.qipaxiu.R;

public class MineHistoryActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a second unbind is detected.
   */
  private MineHistoryActivity target;

  private View historyLeftBtView;

  private View historyRightBtView;

  @UiThread
  public MineHistoryActivity_ViewBinding(MineHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineHistoryActivity_ViewBinding(final MineHistoryActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description if the id is missing from source, and
    // castView then checks that the view really is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.history_left_bt, "field 'historyLeftBt' and method 'onViewClicked'");
    target.historyLeftBt = Utils.castView(view, R.id.history_left_bt, "field 'historyLeftBt'", LinearLayout.class);
    historyLeftBtView = view;
    // Both buttons call the same onViewClicked and pass the clicked view, so the activity can tell
    // them apart by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.historyTitleText = Utils.findRequiredViewAsType(source, R.id.history_title_text, "field 'historyTitleText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.history_right_bt, "field 'historyRightBt' and method 'onViewClicked'");
    target.historyRightBt = Utils.castView(view, R.id.history_right_bt, "field 'historyRightBt'", ImageView.class);
    historyRightBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mineHistoryContent = Utils.findRequiredViewAsType(source, R.id.mine_history_content, "field 'mineHistoryContent'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineHistoryActivity target = this.target;
    // Clearing target before anything else makes a repeated unbind throw here instead of touching
    // fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.historyLeftBt = null;
    target.historyTitleText = null;
    target.historyRightBt = null;
    target.mineHistoryContent = null;

    historyLeftBtView.setOnClickListener(null);
    historyLeftBtView = null;
    historyRightBtView.setOnClickListener(null);
    historyRightBtView = null;
  }
}
