/*
 * Connects a VideoPlayActivity to its layout. The constructor finds seven views by id under a root
 * view and stores them in the activity's fields. It also wires the back container and the end
 * container so that a click on either calls the activity's onViewClicked with the clicked view.
 * unbind reverses this by clearing those fields and listeners, and may run only once per binding;
 * a second call throws.
 */
package com.selvidex.qipaxiu.issuePage.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvidex.library.widget.CheckedImageView;
import com.selvidex.qipaxiu.R;
import com.selvidex.qipaxiu.issuePage.view.widget.LazyViewPager;

public class VideoPlayActivity_ViewBinding implements Unbinder {
  private VideoPlayActivity target;

  /**
   * Kept apart from the activity so that unbind can still detach this view's click listener after
   * the activity reference has been cleared.
   */
  private View ivBackParentView;

  private View photoViewEndView;

  @UiThread
  public VideoPlayActivity_ViewBinding(VideoPlayActivity target) {
    // Searches the whole window through its decor view, so the activity's content view must
    // already be set when this runs, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoPlayActivity_ViewBinding(final VideoPlayActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back_parent, "field 'ivBackParent' and method 'onViewClicked'");
    target.ivBackParent = Utils.castView(view, R.id.iv_back_parent, "field 'ivBackParent'", LinearLayout.class);
    ivBackParentView = view;
    // The debouncing listener ignores clicks that arrive before the main thread re-enables it, so
    // a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCurrentCount = Utils.findRequiredViewAsType(source, R.id.tv_current_count, "field 'tvCurrentCount'", TextView.class);
    target.tvAllCount = Utils.findRequiredViewAsType(source, R.id.tv_all_count, "field 'tvAllCount'", TextView.class);
    target.photoViewCheckedBt = Utils.findRequiredViewAsType(source, R.id.photo_view_checked_bt, "field 'photoViewCheckedBt'", CheckedImageView.class);
    target.qipaxiuDetailImageContent = Utils.findRequiredViewAsType(source, R.id.qipaxiu_detail_image_content, "field 'qipaxiuDetailImageContent'", LazyViewPager.class);
    target.photoViewNum = Utils.findRequiredViewAsType(source, R.id.photo_view_num, "field 'photoViewNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.photo_view_end, "field 'photoViewEnd' and method 'onViewClicked'");
    target.photoViewEnd = Utils.castView(view, R.id.photo_view_end, "field 'photoViewEnd'", LinearLayout.class);
    photoViewEndView = view;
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
    VideoPlayActivity target = this.target;
    // Clearing the target first turns a repeated unbind into an IllegalStateException instead of a
    // second pass over views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackParent = null;
    target.tvCurrentCount = null;
    target.tvAllCount = null;
    target.photoViewCheckedBt = null;
    target.qipaxiuDetailImageContent = null;
    target.photoViewNum = null;
    target.photoViewEnd = null;

    ivBackParentView.setOnClickListener(null);
    ivBackParentView = null;
    photoViewEndView.setOnClickListener(null);
    photoViewEndView = null;
  }
}
