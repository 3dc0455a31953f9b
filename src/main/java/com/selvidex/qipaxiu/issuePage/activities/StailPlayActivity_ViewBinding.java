/*
 * Looks up the single JZVideoPlayerStandard with id videoplayer and stores it in
 * StailPlayActivity's field, then clears that field on unbind. No click listeners are attached, so
 * unbind only nulls the field and the target. A second unbind throws.
 */
package com.selvidex.qipaxiu.issuePage.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jzvd.JZVideoPlayerStandard;

import com.selvidex.qipaxiu.R;

/**
 * Binds the video player of StailPlayActivity.
 */
public class StailPlayActivity_ViewBinding implements Unbinder {
  private StailPlayActivity target;

  @UiThread
  public StailPlayActivity_ViewBinding(StailPlayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StailPlayActivity_ViewBinding(StailPlayActivity target, View source) {
    this.target = target;

    // Throws if the view is absent or not a JZVideoPlayerStandard.
    target.videoplayer = Utils.findRequiredViewAsType(source, R.id.videoplayer, "field 'videoplayer'", JZVideoPlayerStandard.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StailPlayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoplayer = null;
  }
}
