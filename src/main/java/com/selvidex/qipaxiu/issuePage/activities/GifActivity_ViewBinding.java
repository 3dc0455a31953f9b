/*
 * Wires GifActivity to its layout with ButterKnife helpers. The constructor looks up four required
 * views under a root view and stores them in the activity's fields. It also attaches debounced
 * click listeners to two of them that forward to onViewClicked. Those two views are kept in this
 * object so unbind can detach their listeners after the activity's fields are cleared. Binding
 * needs the content view already inflated, and unbind may run only once.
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
 * Binds GifActivity's views and sends clicks on ib_finish and tv_comment to onViewClicked.
 */
public class GifActivity_ViewBinding implements Unbinder {
  private GifActivity target;

  private View finishView;
  private View commentView;

  @UiThread
  public GifActivity_ViewBinding(GifActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run or
    // the lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GifActivity_ViewBinding(final GifActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the description string only
    // goes into that exception's message.
    view = Utils.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
    target.ibFinish = Utils.castView(view, R.id.ib_finish, "field 'ibFinish'", ImageButton.class);
    finishView = view;
    // The debouncing listener filters rapid repeated taps, so a double tap on the finish button
    // reaches onViewClicked once.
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
    // These two views get fields only; no listener is attached, so unbind has nothing to detach
    // for them.
    target.tvShowPopwindow = Utils.findRequiredViewAsType(source, R.id.tv_show_popwindow, "field 'tvShowPopwindow'", TextView.class);
    target.rvStaileIcon = Utils.findRequiredViewAsType(source, R.id.rv_staile_icon, "field 'rvStaileIcon'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GifActivity target = this.target;
    // target doubles as the bound flag: null means unbind already ran, so a second call fails here
    // instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibFinish = null;
    target.tvComment = null;
    target.tvShowPopwindow = null;
    target.rvStaileIcon = null;

    // The kept view references are used here because ibFinish and tvComment on the activity were
    // nulled just above.
    finishView.setOnClickListener(null);
    finishView = null;
    commentView.setOnClickListener(null);
    commentView = null;
  }
}
