/*
 * Finds a RandomActivity's views by resource ID. The back and random title bars both get click
 * handlers that forward to the activity's onViewClicked with the clicked view. The date text and
 * the content frame are only assigned to fields. unbind reverses this by clearing the activity's
 * fields and the two listeners, and it may run once.
 */
package com.selvidex.qipaxiu.main.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvidex.qipaxiu.R;

public class RandomActivity_ViewBinding implements Unbinder {
  private RandomActivity target;

  /**
   * Kept so unbind can still detach this view's click listener after the activity's field has been
   * set to null.
   */
  private View qipaxiuRandomTitleBackView;

  private View qipaxiuRandomTitleRandomView;

  @UiThread
  public RandomActivity_ViewBinding(RandomActivity target) {
    // With no explicit root, the lookup searches the whole window decor view, so the activity's
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RandomActivity_ViewBinding(final RandomActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the ID is absent, and the quoted text
    // names the field and method in that message.
    view = Utils.findRequiredView(source, R.id.qipaxiu_random_title_back, "field 'qipaxiuRandomTitleBack' and method 'onViewClicked'");
    target.qipaxiuRandomTitleBack = Utils.castView(view, R.id.qipaxiu_random_title_back, "field 'qipaxiuRandomTitleBack'", LinearLayout.class);
    qipaxiuRandomTitleBackView = view;
    // The debouncing listener drops rapid repeat clicks. Both handlers pass the view, so
    // onViewClicked can tell the two bars apart by ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.qipaxiuRandomTitleDate = Utils.findRequiredViewAsType(source, R.id.qipaxiu_random_title_date, "field 'qipaxiuRandomTitleDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.qipaxiu_random_title_random, "field 'qipaxiuRandomTitleRandom' and method 'onViewClicked'");
    target.qipaxiuRandomTitleRandom = Utils.castView(view, R.id.qipaxiu_random_title_random, "field 'qipaxiuRandomTitleRandom'", LinearLayout.class);
    qipaxiuRandomTitleRandomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.qipaxiuRandomContent = Utils.findRequiredViewAsType(source, R.id.qipaxiu_random_content, "field 'qipaxiuRandomContent'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RandomActivity target = this.target;
    // A second unbind fails here instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qipaxiuRandomTitleBack = null;
    target.qipaxiuRandomTitleDate = null;
    target.qipaxiuRandomTitleRandom = null;
    target.qipaxiuRandomContent = null;

    qipaxiuRandomTitleBackView.setOnClickListener(null);
    qipaxiuRandomTitleBackView = null;
    qipaxiuRandomTitleRandomView.setOnClickListener(null);
    qipaxiuRandomTitleRandomView = null;
  }
}
