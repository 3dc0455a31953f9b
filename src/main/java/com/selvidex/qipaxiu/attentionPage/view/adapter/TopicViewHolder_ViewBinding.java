/*
 * Connects the fields of TopicViewHolder to views in its item layout and wires the parent layout's
 * click to onViewClicked. The constructor fills every bound field and attaches one click listener,
 * and unbind reverses both. unbind may run only once, since a second call throws
 * IllegalStateException.
 */
package com.selvidex.qipaxiu.attentionPage.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvidex.qipaxiu.R;
import com.selvidex.qipaxiu.main.view.widget.CheckedTextView;

public class TopicViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which treats null here as the already-unbound marker.
   */
  private TopicViewHolder target;

  /**
   * Kept so unbind can detach the click listener installed on it.
   */
  private View parentView;

  @UiThread
  public TopicViewHolder_ViewBinding(final TopicViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // requested class, so layout mismatches surface at bind time.
    target.topicConcernedItemPic = Utils.findRequiredViewAsType(source, R.id.topic_concerned_item_pic, "field 'topicConcernedItemPic'", ImageView.class);
    target.topicConcernedItemTitle = Utils.findRequiredViewAsType(source, R.id.topic_concerned_item_title, "field 'topicConcernedItemTitle'", TextView.class);
    target.topicConcernedItemCount = Utils.findRequiredViewAsType(source, R.id.topic_concerned_item_count, "field 'topicConcernedItemCount'", TextView.class);
    target.topicConcernedItemUpdate = Utils.findRequiredViewAsType(source, R.id.topic_concerned_item_update, "field 'topicConcernedItemUpdate'", TextView.class);
    target.topicConcernedItemConcern = Utils.findRequiredViewAsType(source, R.id.topic_concerned_item_concern, "field 'topicConcernedItemConcern'", CheckedTextView.class);
    view = Utils.findRequiredView(source, R.id.topic_concerned_item_parent, "field 'topicConcernedItemParent' and method 'onViewClicked'");
    target.topicConcernedItemParent = Utils.castView(view, R.id.topic_concerned_item_parent, "field 'topicConcernedItemParent'", RelativeLayout.class);
    parentView = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it, so a
    // rapid double tap toggles the concern only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.topicConcernedItemGo = Utils.findRequiredViewAsType(source, R.id.topic_concerned_item_go, "field 'topicConcernedItemGo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topicConcernedItemPic = null;
    target.topicConcernedItemTitle = null;
    target.topicConcernedItemCount = null;
    target.topicConcernedItemUpdate = null;
    target.topicConcernedItemConcern = null;
    target.topicConcernedItemParent = null;
    target.topicConcernedItemGo = null;

    // Detaching the listener drops the view's reference, through the anonymous listener, to the
    // holder.
    parentView.setOnClickListener(null);
    parentView = null;
  }
}
