/*
 * Connects IssueActivity's views to their fields by id and routes clicks on the back button,
 * publish button and vote-delete button to onViewClicked. unbind undoes all of it under
 * ButterKnife's Unbinder contract. The three clickable views are also kept in fields of their own,
 * because unbind needs them after the activity's fields are nulled. Clicks go through
 * DebouncingOnClickListener, which ignores a click that follows another too closely. Each lookup
 * throws when a required id is missing or the view has the wrong type, so the layout must contain
 * every id listed here.
 */
package com.selvidex.qipaxiu.issuePage.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvidex.qipaxiu.R;
import com.selvidex.qipaxiu.issuePage.view.widget.IssueBottomLayout;
import com.selvidex.qipaxiu.minePage.view.widget.MeGridView;

public class IssueActivity_ViewBinding implements Unbinder {
  private IssueActivity target;

  /**
   * Kept so that unbind can detach the click listener after the activity's field has been cleared.
   */
  private View titleLeftBtView;
  private View titleRightBtView;
  private View voteDeleteView;

  @UiThread
  public IssueActivity_ViewBinding(IssueActivity target) {
    // When no source view is given, the whole window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IssueActivity_ViewBinding(final IssueActivity target, View source) {
    this.target = target;

    View view;
    // The view is found as a plain View first, so the same reference can be cast into the field
    // and also given a click listener.
    view = Utils.findRequiredView(source, R.id.qipaxiu_issue_title_left_bt, "field 'qipaxiuIssueTitleLeftBt' and method 'onViewClicked'");
    target.qipaxiuIssueTitleLeftBt = Utils.castView(view, R.id.qipaxiu_issue_title_left_bt, "field 'qipaxiuIssueTitleLeftBt'", ImageView.class);
    titleLeftBtView = view;
    // The listener calls back into the target; unbind removes it so the view no longer reaches the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qipaxiu_issue_title_right_bt, "field 'qipaxiuIssueTitleRightBt' and method 'onViewClicked'");
    target.qipaxiuIssueTitleRightBt = Utils.castView(view, R.id.qipaxiu_issue_title_right_bt, "field 'qipaxiuIssueTitleRightBt'", TextView.class);
    titleRightBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click bindings are found and type-checked in a single call.
    target.qipaxiuIssueTitle = Utils.findRequiredViewAsType(source, R.id.qipaxiu_issue_title, "field 'qipaxiuIssueTitle'", EditText.class);
    target.qipaxiuIssueTitleCount = Utils.findRequiredViewAsType(source, R.id.qipaxiu_issue_title_count, "field 'qipaxiuIssueTitleCount'", TextView.class);
    target.qipaxiuIssueContent = Utils.findRequiredViewAsType(source, R.id.qipaxiu_issue_content, "field 'qipaxiuIssueContent'", EditText.class);
    target.qipaxiuIssueContentTag = Utils.findRequiredViewAsType(source, R.id.qipaxiu_issue_content_tag, "field 'qipaxiuIssueContentTag'", TextView.class);
    target.qipaxiuIssueContentCount = Utils.findRequiredViewAsType(source, R.id.qipaxiu_issue_content_count, "field 'qipaxiuIssueContentCount'", TextView.class);
    target.qipaxiuIssueGridView = Utils.findRequiredViewAsType(source, R.id.qipaxiu_issue_gridView, "field 'qipaxiuIssueGridView'", MeGridView.class);
    target.qipaxiuIssueDelete = Utils.findRequiredViewAsType(source, R.id.qipaxiu_issue_delete, "field 'qipaxiuIssueDelete'", ImageView.class);
    target.qipaxiuIssueVideoTag = Utils.findRequiredViewAsType(source, R.id.qipaxiu_issue_video_tag, "field 'qipaxiuIssueVideoTag'", ImageView.class);
    target.qipaxiuIssueGifTag = Utils.findRequiredViewAsType(source, R.id.qipaxiu_issue_gif_tag, "field 'qipaxiuIssueGifTag'", ImageView.class);
    target.qipaxiuIssueVideo = Utils.findRequiredViewAsType(source, R.id.qipaxiu_issue_video, "field 'qipaxiuIssueVideo'", RelativeLayout.class);
    target.qipaxiuVoteContent = Utils.findRequiredViewAsType(source, R.id.qipaxiu_vote_content, "field 'qipaxiuVoteContent'", LinearLayout.class);
    // The third clickable view, handled like the title buttons; onViewClicked tells the three
    // apart by id.
    view = Utils.findRequiredView(source, R.id.qipaxiu_vote_delete, "field 'qipaxiuVoteDelete' and method 'onViewClicked'");
    target.qipaxiuVoteDelete = Utils.castView(view, R.id.qipaxiu_vote_delete, "field 'qipaxiuVoteDelete'", ImageView.class);
    voteDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.qipaxiuIssueVoteLayout = Utils.findRequiredViewAsType(source, R.id.qipaxiu_issue_vote_layout, "field 'qipaxiuIssueVoteLayout'", RelativeLayout.class);
    target.qipaxiuIssueFooter = Utils.findRequiredViewAsType(source, R.id.qipaxiu_issue_footer, "field 'qipaxiuIssueFooter'", IssueBottomLayout.class);
    target.qipaxiuIssueLayout = Utils.findRequiredViewAsType(source, R.id.qipaxiu_issue_layout, "field 'qipaxiuIssueLayout'", LinearLayout.class);
    target.ivShowVideo = Utils.findRequiredViewAsType(source, R.id.iv_show_video, "field 'ivShowVideo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the target into a local and nulls the field first, so the views below can still be
    // cleared.
    IssueActivity target = this.target;
    // A repeated unbind throws here, before any field or listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qipaxiuIssueTitleLeftBt = null;
    target.qipaxiuIssueTitleRightBt = null;
    target.qipaxiuIssueTitle = null;
    target.qipaxiuIssueTitleCount = null;
    target.qipaxiuIssueContent = null;
    target.qipaxiuIssueContentTag = null;
    target.qipaxiuIssueContentCount = null;
    target.qipaxiuIssueGridView = null;
    target.qipaxiuIssueDelete = null;
    target.qipaxiuIssueVideoTag = null;
    target.qipaxiuIssueGifTag = null;
    target.qipaxiuIssueVideo = null;
    target.qipaxiuVoteContent = null;
    target.qipaxiuVoteDelete = null;
    target.qipaxiuIssueVoteLayout = null;
    target.qipaxiuIssueFooter = null;
    target.qipaxiuIssueLayout = null;
    target.ivShowVideo = null;

    // Clearing the listeners drops their references to the activity, which each click handler
    // holds as target.
    titleLeftBtView.setOnClickListener(null);
    titleLeftBtView = null;
    titleRightBtView.setOnClickListener(null);
    titleRightBtView = null;
    voteDeleteView.setOnClickListener(null);
    voteDeleteView = null;
  }
}
