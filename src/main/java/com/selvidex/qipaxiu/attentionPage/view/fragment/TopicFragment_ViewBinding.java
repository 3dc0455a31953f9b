/*
 * Looks up five views of TopicFragment's layout in the inflated source and stores them in the
 * fragment's fields. It also routes clicks on the two header text views to onViewClicked, passing
 * the clicked view. If any required id is missing from source, the constructor throws. unbind
 * nulls those fields, removes both click listeners and clears target, so it succeeds only once per
 * binding; a second call throws IllegalStateException.
 */
package com.selvidex.qipaxiu.attentionPage.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvidex.qipaxiu.R;

public class TopicFragment_ViewBinding implements Unbinder {
  private TopicFragment target;

  /**
   * Kept apart from the fragment's fields so unbind can detach the listener after those fields are
   * nulled.
   */
  private View qipaxiuTopicAllView;

  private View qipaixiuTopicGoView;

  @UiThread
  public TopicFragment_ViewBinding(final TopicFragment target, View source) {
    this.target = target;

    View view;
    // The local view is reused for both clickable views, so each one is saved to its own field
    // before it is overwritten.
    view = Utils.findRequiredView(source, R.id.qipaxiu_topic_all, "field 'qipaxiuTopicAll' and method 'onViewClicked'");
    target.qipaxiuTopicAll = Utils.castView(view, R.id.qipaxiu_topic_all, "field 'qipaxiuTopicAll'", TextView.class);
    qipaxiuTopicAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0 lets onViewClicked tell the two buttons apart by their id.
        target.onViewClicked(p0);
      }
    });
    target.qipaxiuTopicHotTopic = Utils.findRequiredViewAsType(source, R.id.qipaxiu_topic_hot_topic, "field 'qipaxiuTopicHotTopic'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.qipaixiu_topic_go, "field 'qipaixiuTopicGo' and method 'onViewClicked'");
    target.qipaixiuTopicGo = Utils.castView(view, R.id.qipaixiu_topic_go, "field 'qipaixiuTopicGo'", TextView.class);
    qipaixiuTopicGoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.qipaxiuTopicUnconcerned = Utils.findRequiredViewAsType(source, R.id.qipaxiu_topic_unconcerned, "field 'qipaxiuTopicUnconcerned'", RelativeLayout.class);
    target.qipaxiuTopicConcernedContent = Utils.findRequiredViewAsType(source, R.id.qipaxiu_topic_concerned_content, "field 'qipaxiuTopicConcernedContent'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicFragment target = this.target;
    // A null target means unbind already ran for this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qipaxiuTopicAll = null;
    target.qipaxiuTopicHotTopic = null;
    target.qipaixiuTopicGo = null;
    target.qipaxiuTopicUnconcerned = null;
    target.qipaxiuTopicConcernedContent = null;

    // Detaching both listeners stops the views from holding anonymous listeners, which reference
    // the fragment.
    qipaxiuTopicAllView.setOnClickListener(null);
    qipaxiuTopicAllView = null;
    qipaixiuTopicGoView.setOnClickListener(null);
    qipaixiuTopicGoView = null;
  }
}
