/*
 * Binds TopicDetailHeaderVIew's annotated fields to views in its inflated layout and wires its
 * click handler, then undoes both. The constructor finds each id under source, failing when a
 * required view is missing or has the wrong type. For the count text and the subscribe parent it
 * registers debouncing listeners that forward to onViewClicked, keeping both views so unbind can
 * detach them. unbind nulls every bound field and may run only once.
 */
package com.selvidex.qipaxiu.attentionPage.view.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvidex.qipaxiu.R;
import com.selvidex.qipaxiu.main.view.widget.CheckedTextView;
import com.selvidex.qipaxiu.minePage.view.widget.MeGridView;

public class TopicDetailHeaderVIew_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the bindings as already cleared.
   */
  private TopicDetailHeaderVIew target;

  /**
   * Kept only so unbind can remove the click listener set on this view.
   */
  private View qipaxiuTopicDetailCountView;
  private View topicConcernedItemConcernParentView;

  @UiThread
  public TopicDetailHeaderVIew_ViewBinding(final TopicDetailHeaderVIew target, View source) {
    this.target = target;

    // Reused for each view that is both a field and a click target.
    View view;
    target.qipaxiuTopicDetailIcon = Utils.findRequiredViewAsType(source, R.id.qipaxiu_topic_detail_icon, "field 'qipaxiuTopicDetailIcon'", ImageView.class);
    target.qipaxiuTopicDetailTitle = Utils.findRequiredViewAsType(source, R.id.qipaxiu_topic_detail_title, "field 'qipaxiuTopicDetailTitle'", TextView.class);
    target.qipaxiuTopicDetailSummary = Utils.findRequiredViewAsType(source, R.id.qipaxiu_topic_detail_summary, "field 'qipaxiuTopicDetailSummary'", TextView.class);
    target.qipaxiuTopicDetailText = Utils.findRequiredViewAsType(source, R.id.qipaxiu_topic_detail_text, "field 'qipaxiuTopicDetailText'", LinearLayout.class);
    target.qipaxiuTopicDetailFans = Utils.findRequiredViewAsType(source, R.id.qipaxiu_topic_detail_fans, "field 'qipaxiuTopicDetailFans'", MeGridView.class);
    // Found as a plain View first because the same object receives the click listener and is then
    // cast for the field.
    view = Utils.findRequiredView(source, R.id.qipaxiu_topic_detail_count, "field 'qipaxiuTopicDetailCount' and method 'onViewClicked'");
    target.qipaxiuTopicDetailCount = Utils.castView(view, R.id.qipaxiu_topic_detail_count, "field 'qipaxiuTopicDetailCount'", TextView.class);
    qipaxiuTopicDetailCountView = view;
    // Clicks arriving right after one already handled are dropped, so a quick double tap cannot
    // open the fans list twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.qipaxiuTopicDetailUser = Utils.findRequiredViewAsType(source, R.id.qipaxiu_topic_detail_user, "field 'qipaxiuTopicDetailUser'", LinearLayout.class);
    target.topicConcernedItemConcern = Utils.findRequiredViewAsType(source, R.id.topic_concerned_item_concern, "field 'topicConcernedItemConcern'", CheckedTextView.class);
    view = Utils.findRequiredView(source, R.id.topic_concerned_item_concern_parent, "field 'topicConcernedItemConcernParent' and method 'onViewClicked'");
    target.topicConcernedItemConcernParent = Utils.castView(view, R.id.topic_concerned_item_concern_parent, "field 'topicConcernedItemConcernParent'", RelativeLayout.class);
    topicConcernedItemConcernParentView = view;
    // The subscribe parent gets the same guard, so a double tap cannot toggle the control twice in
    // a row.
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
    TopicDetailHeaderVIew target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeated call fails at the check above.
    this.target = null;

    target.qipaxiuTopicDetailIcon = null;
    target.qipaxiuTopicDetailTitle = null;
    target.qipaxiuTopicDetailSummary = null;
    target.qipaxiuTopicDetailText = null;
    target.qipaxiuTopicDetailFans = null;
    target.qipaxiuTopicDetailCount = null;
    target.qipaxiuTopicDetailUser = null;
    target.topicConcernedItemConcern = null;
    target.topicConcernedItemConcernParent = null;

    // Listeners are removed before the references are dropped, so the views no longer point back
    // to the header.
    qipaxiuTopicDetailCountView.setOnClickListener(null);
    qipaxiuTopicDetailCountView = null;
    topicConcernedItemConcernParentView.setOnClickListener(null);
    topicConcernedItemConcernParentView = null;
  }
}
