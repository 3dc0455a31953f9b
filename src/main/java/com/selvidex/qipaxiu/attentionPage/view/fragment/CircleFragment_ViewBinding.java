/*
 * Looks up four views of the circle layout in the inflated source, stores them in the
 * CircleFragment's fields, and routes clicks on the open-circle text view to onViewClicked. unbind
 * undoes all of this and can succeed only once per binding, because it nulls target first and a
 * second call throws.
 */
package com.selvidex.qipaxiu.attentionPage.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvidex.qipaxiu.R;

public class CircleFragment_ViewBinding implements Unbinder {
  private CircleFragment target;

  /**
   * Kept apart from the fragment's field so unbind can still detach the click listener after that
   * field is nulled.
   */
  private View qipaxiuCircleOpenCircleView;

  @UiThread
  public CircleFragment_ViewBinding(final CircleFragment target, View source) {
    this.target = target;

    target.qipaxiuCircleContent = Utils.findRequiredViewAsType(source, R.id.qipaxiu_circle_content, "field 'qipaxiuCircleContent'", GridView.class);
    target.circleFragmentUnconcerned = Utils.findRequiredViewAsType(source, R.id.circle_fragment_unconcerned, "field 'circleFragmentUnconcerned'", LinearLayout.class);
    target.circleFragmentConcerned = Utils.findRequiredViewAsType(source, R.id.circle_fragment_concerned, "field 'circleFragmentConcerned'", FrameLayout.class);
    View view;
    // Throws if the id is absent from source; the message names both the field and the click
    // method that depend on this view.
    view = Utils.findRequiredView(source, R.id.qipaxiu_circle_open_circle, "field 'qipaxiuCircleOpenCircle' and method 'onViewClicked'");
    target.qipaxiuCircleOpenCircle = Utils.castView(view, R.id.qipaxiu_circle_open_circle, "field 'qipaxiuCircleOpenCircle'", TextView.class);
    qipaxiuCircleOpenCircleView = view;
    // ButterKnife's debouncing listener collapses rapid repeated clicks into one onViewClicked
    // call.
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
    CircleFragment target = this.target;
    // A null target means unbind already ran; failing here gives a clear error instead of a
    // NullPointerException further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qipaxiuCircleContent = null;
    target.circleFragmentUnconcerned = null;
    target.circleFragmentConcerned = null;
    target.qipaxiuCircleOpenCircle = null;

    // Removing the listener stops the view from holding the anonymous listener, which references
    // the fragment.
    qipaxiuCircleOpenCircleView.setOnClickListener(null);
    qipaxiuCircleOpenCircleView = null;
  }
}
