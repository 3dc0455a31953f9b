/*
 * Binds ImageActivity's views under a root and routes clicks on three of them to the activity's
 * single onViewClicked. That method must branch on the view id. The three clicked views are
 * remembered here, and unbind uses them to remove the listeners after nulling the activity's
 * fields. rv_staile_icon is bound as a field without a listener. unbind throws
 * IllegalStateException if called a second time.
 */
package com.selvidex.qipaxiu.issuePage.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvidex.qipaxiu.R;

/**
 * Binds ImageActivity's views and sends clicks on ib_finish, tv_comment and tv_show_popwindow to
 * onViewClicked.
 */
public class ImageActivity_ViewBinding implements Unbinder {
  private ImageActivity target;

  private View finishView;
  private View commentView;
  private View showPopwindowView;

  @UiThread
  public ImageActivity_ViewBinding(ImageActivity target) {
    // The decor view is searched, so the activity's layout has to be inflated before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImageActivity_ViewBinding(final ImageActivity target, View source) {
    this.target = target;

    View view;
    // ib_finish has no field in ImageActivity, only the click.
    view = Utils.findRequiredView(source, R.id.ib_finish, "method 'onViewClicked'");
    finishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_show_popwindow is both stored in a field and made clickable, so the pop-up trigger and
    // the comment button share one handler.
    view = Utils.findRequiredView(source, R.id.tv_show_popwindow, "field 'tvShowPopwindow' and method 'onViewClicked'");
    target.tvShowPopwindow = Utils.castView(view, R.id.tv_show_popwindow, "field 'tvShowPopwindow'", TextView.class);
    showPopwindowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comment, "field 'tvComment' and method 'onViewClicked'");
    target.tvComment = Utils.castView(view, R.id.tv_comment, "field 'tvComment'", TextView.class);
    commentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The RecyclerView is only looked up and cast; findRequiredViewAsType throws if the view is
    // missing or of another type.
    target.rvStaileIcon = Utils.findRequiredViewAsType(source, R.id.rv_staile_icon, "field 'rvStaileIcon'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageActivity target = this.target;
    // Nulling target first marks the binding as released even if a later line throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only three activity fields are cleared, since ib_finish was bound for its click alone.
    target.tvShowPopwindow = null;
    target.tvComment = null;
    target.rvStaileIcon = null;

    // All three listeners are detached so the views stop holding anonymous classes that reference
    // the activity.
    finishView.setOnClickListener(null);
    finishView = null;
    showPopwindowView.setOnClickListener(null);
    showPopwindowView = null;
    commentView.setOnClickListener(null);
    commentView = null;
  }
}
