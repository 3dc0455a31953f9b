/*
 * Connects a VoteActivity to its layout. It finds the two title buttons, the option container and
 * the add button under a root view and stores them in the activity's fields. Each of the three
 * buttons gets a debouncing click listener that forwards the clicked view to the activity's
 * onViewClicked, which tells them apart by id. unbind clears the fields and listeners and throws
 * if run twice.
 */
package com.selvidex.qipaxiu.issuePage.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvidex.qipaxiu.R;

public class VoteActivity_ViewBinding implements Unbinder {
  private VoteActivity target;

  /**
   * These views are kept here so unbind can detach their listeners after the activity reference is
   * cleared.
   */
  private View qipaxiuVoteTitleLeftBtView;

  private View qipaxiuVoteTitleRightBtView;

  private View qipaxiuVoteAddBtView;

  @UiThread
  public VoteActivity_ViewBinding(VoteActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VoteActivity_ViewBinding(final VoteActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.qipaxiu_vote_title_left_bt, "field 'qipaxiuVoteTitleLeftBt' and method 'onViewClicked'");
    target.qipaxiuVoteTitleLeftBt = Utils.castView(view, R.id.qipaxiu_vote_title_left_bt, "field 'qipaxiuVoteTitleLeftBt'", ImageView.class);
    qipaxiuVoteTitleLeftBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qipaxiu_vote_title_right_bt, "field 'qipaxiuVoteTitleRightBt' and method 'onViewClicked'");
    target.qipaxiuVoteTitleRightBt = Utils.castView(view, R.id.qipaxiu_vote_title_right_bt, "field 'qipaxiuVoteTitleRightBt'", TextView.class);
    qipaxiuVoteTitleRightBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The content container needs only a reference and no listener, so it is looked up directly as
    // a LinearLayout.
    target.qipaxiuVoteContent = Utils.findRequiredViewAsType(source, R.id.qipaxiu_vote_content, "field 'qipaxiuVoteContent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.qipaxiu_vote_add_bt, "field 'qipaxiuVoteAddBt' and method 'onViewClicked'");
    target.qipaxiuVoteAddBt = Utils.castView(view, R.id.qipaxiu_vote_add_bt, "field 'qipaxiuVoteAddBt'", LinearLayout.class);
    qipaxiuVoteAddBtView = view;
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
    VoteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting the target to null before clearing the fields makes a later unbind fail fast.
    this.target = null;

    target.qipaxiuVoteTitleLeftBt = null;
    target.qipaxiuVoteTitleRightBt = null;
    target.qipaxiuVoteContent = null;
    target.qipaxiuVoteAddBt = null;

    qipaxiuVoteTitleLeftBtView.setOnClickListener(null);
    qipaxiuVoteTitleLeftBtView = null;
    qipaxiuVoteTitleRightBtView.setOnClickListener(null);
    qipaxiuVoteTitleRightBtView = null;
    qipaxiuVoteAddBtView.setOnClickListener(null);
    qipaxiuVoteAddBtView = null;
  }
}
