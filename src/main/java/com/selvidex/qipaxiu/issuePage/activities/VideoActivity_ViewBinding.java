/*
 * Binds four views of VideoActivity and forwards clicks on ib_finish, tv_comment and
 * tv_show_popwindow to the activity's onClick(View), which must tell them apart by id. The clicked
 * views are kept here so unbind can remove their listeners after clearing the activity's four
 * fields. The constructor needs an inflated layout, and unbind must be called at most once.
 */
package com.selvidex.qipaxiu.issuePage.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvidex.qipaxiu.R;

/**
 * Binds VideoActivity's views and sends clicks on ib_finish, tv_comment and tv_show_popwindow to
 * onClick(View) (VideoActivity also has an onClick(int) for the grid).
 */
public class VideoActivity_ViewBinding implements Unbinder {
  private VideoActivity target;

  private View finishView;
  private View commentView;
  private View showPopwindowView;

  @UiThread
  public VideoActivity_ViewBinding(VideoActivity target) {
    // Searching the decor view means setContentView has to come before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoActivity_ViewBinding(final VideoActivity target, View source) {
    this.target = target;

    View view;
    // The lookup throws with the description text if ib_finish is missing.
    view = Utils.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onClick'");
    target.ibFinish = Utils.castView(view, R.id.ib_finish, "field 'ibFinish'", ImageButton.class);
    finishView = view;
    // Each listener calls onClick(View); the grid's onClick(int) is a separate overload and is not
    // reached from these views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comment, "field 'tvComment' and method 'onClick'");
    target.tvComment = Utils.castView(view, R.id.tv_comment, "field 'tvComment'", TextView.class);
    commentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The RecyclerView is bound between the clickable views but gets no listener.
    target.rvStaileIcon = Utils.findRequiredViewAsType(source, R.id.rv_staile_icon, "field 'rvStaileIcon'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_show_popwindow, "field 'tvShowPopwindow' and method 'onClick'");
    target.tvShowPopwindow = Utils.castView(view, R.id.tv_show_popwindow, "field 'tvShowPopwindow'", TextView.class);
    showPopwindowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoActivity target = this.target;
    // A null target means the bindings were already cleared, so the second call is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibFinish = null;
    target.tvComment = null;
    target.rvStaileIcon = null;
    target.tvShowPopwindow = null;

    // The views are reached through the fields of this class because the activity's copies are
    // already null.
    finishView.setOnClickListener(null);
    finishView = null;
    commentView.setOnClickListener(null);
    commentView = null;
    showPopwindowView.setOnClickListener(null);
    showPopwindowView = null;
  }
}
