/*
 * Wires a TopicDetailActivity to its layout. The constructor finds four views under a root view
 * and stores them in the activity's fields. Two of those views get debounced listeners that share
 * the single onViewClicked handler, which tells them apart by the view it receives. The clicked
 * views are also kept here so unbind can detach their listeners after clearing the activity's
 * fields, and unbind works only once.
 */
package com.selvidex.qipaxiu.attentionPage.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvidex.qipaxiu.R;
import com.jude.easyrecyclerview.EasyRecyclerView;

/**
 * Binds the topic detail views and wires the back button and the publish button to
 * onViewClicked(View). unbind releases them.
 */
public class TopicDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so it also serves as the flag that makes a second unbind call throw.
   */
  private TopicDetailActivity target;

  /**
   * Held here rather than read back from the activity, so unbind can still remove the listener
   * after the activity's own field has been nulled.
   */
  private View qipaxiuTopicBackView;

  private View qipaxiuTopicDetailFabuView;

  @UiThread
  public TopicDetailActivity_ViewBinding(TopicDetailActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TopicDetailActivity_ViewBinding(final TopicDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description when the id is missing from the layout, so a
    // layout mismatch fails here instead of as a null later.
    view = Utils.findRequiredView(source, R.id.qipaxiu_topic_back, "field 'qipaxiuTopicBack' and method 'onViewClicked'");
    target.qipaxiuTopicBack = Utils.castView(view, R.id.qipaxiu_topic_back, "field 'qipaxiuTopicBack'", LinearLayout.class);
    qipaxiuTopicBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.qipaxiuTopicTitle = Utils.findRequiredViewAsType(source, R.id.qipaxiu_topic_title, "field 'qipaxiuTopicTitle'", TextView.class);
    target.qipaxiuTopicDetailContent = Utils.findRequiredViewAsType(source, R.id.qipaxiu_topic_detail_content, "field 'qipaxiuTopicDetailContent'", EasyRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.qipaxiu_topic_detail_fabu, "field 'qipaxiuTopicDetailFabu' and method 'onViewClicked'");
    target.qipaxiuTopicDetailFabu = Utils.castView(view, R.id.qipaxiu_topic_detail_fabu, "field 'qipaxiuTopicDetailFabu'", FloatingActionButton.class);
    qipaxiuTopicDetailFabuView = view;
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
    TopicDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qipaxiuTopicBack = null;
    target.qipaxiuTopicTitle = null;
    target.qipaxiuTopicDetailContent = null;
    target.qipaxiuTopicDetailFabu = null;

    qipaxiuTopicBackView.setOnClickListener(null);
    qipaxiuTopicBackView = null;
    qipaxiuTopicDetailFabuView.setOnClickListener(null);
    qipaxiuTopicDetailFabuView = null;
  }
}
