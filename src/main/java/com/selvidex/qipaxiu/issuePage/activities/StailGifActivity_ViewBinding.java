/*
 * Binds StailGifActivity's views by id into its fields and routes clicks on the back area and the
 * end button to onViewClicked. The constructor does every lookup at once and fails if a required
 * view is missing. unbind reverses the binding, clearing each field and both click listeners, and
 * may run only once per binding.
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

public class StailGifActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already undone.
   */
  private StailGifActivity target;

  /**
   * Kept so that unbind can detach this view's click listener.
   */
  private View ivBackParentView;

  private View photoViewEndView;

  @UiThread
  public StailGifActivity_ViewBinding(StailGifActivity target) {
    // Uses the window's decor view as the root for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StailGifActivity_ViewBinding(final StailGifActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, naming the field and method in the message.
    view = Utils.findRequiredView(source, R.id.iv_back_parent, "field 'ivBackParent' and method 'onViewClicked'");
    target.ivBackParent = Utils.castView(view, R.id.iv_back_parent, "field 'ivBackParent'", LinearLayout.class);
    ivBackParentView = view;
    // DebouncingOnClickListener drops clicks that follow too closely, so a fast double tap calls
    // onViewClicked once.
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
    // The end button is bound the same way as the back area and shares the same handler.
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
    StailGifActivity target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackParent = null;
    target.tvCurrentCount = null;
    target.tvAllCount = null;
    target.photoViewCheckedBt = null;
    target.qipaxiuDetailImageContent = null;
    target.photoViewNum = null;
    target.photoViewEnd = null;

    // Removing the listeners means the views no longer reach the activity through them.
    ivBackParentView.setOnClickListener(null);
    ivBackParentView = null;
    photoViewEndView.setOnClickListener(null);
    photoViewEndView = null;
  }
}
