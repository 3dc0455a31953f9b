/*
 * Binds TopicFansListActivity's view fields and its back-button click to views found under a root
 * view, and clears them again in unbind. The one-argument constructor uses the window's decor view
 * as that root. Each lookup throws when the id is absent or the view has the wrong type. The back
 * view is kept in a field so that unbind can detach its click listener.
 */
package com.selvidex.qipaxiu.attentionPage.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvidex.qipaxiu.R;
import com.jude.easyrecyclerview.EasyRecyclerView;

public class TopicFansListActivity_ViewBinding implements Unbinder {
  private TopicFansListActivity target;

  /**
   * Kept only so unbind can remove the click listener set in the constructor.
   */
  private View qipaxiuTopicBackView;

  @UiThread
  public TopicFansListActivity_ViewBinding(TopicFansListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TopicFansListActivity_ViewBinding(final TopicFansListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.qipaxiu_topic_back, "field 'qipaxiuTopicBack' and method 'onViewClicked'");
    target.qipaxiuTopicBack = Utils.castView(view, R.id.qipaxiu_topic_back, "field 'qipaxiuTopicBack'", LinearLayout.class);
    qipaxiuTopicBackView = view;
    // The debouncing listener forwards the click to onViewClicked, which finishes the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.qipaxiuTopicTitle = Utils.findRequiredViewAsType(source, R.id.qipaxiu_topic_title, "field 'qipaxiuTopicTitle'", TextView.class);
    target.qipaxiuTopicFansListContent = Utils.findRequiredViewAsType(source, R.id.qipaxiu_topic_fans_list_content, "field 'qipaxiuTopicFansListContent'", EasyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicFansListActivity target = this.target;
    // target is cleared first, so a second unbind call throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qipaxiuTopicBack = null;
    target.qipaxiuTopicTitle = null;
    target.qipaxiuTopicFansListContent = null;

    qipaxiuTopicBackView.setOnClickListener(null);
    qipaxiuTopicBackView = null;
  }
}
