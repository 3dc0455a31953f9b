/*
 * Binds messageListContent on a MessageFragment from the given root view, and unbind clears that
 * field again.
 */
package com.selvidex.qipaxiu.minePage.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvidex.qipaxiu.R;
import com.jude.easyrecyclerview.EasyRecyclerView;

public class MessageFragment_ViewBinding implements Unbinder {
  private MessageFragment target;

  @UiThread
  public MessageFragment_ViewBinding(MessageFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not an EasyRecyclerView,
    // and the message names the field.
    target.messageListContent = Utils.findRequiredViewAsType(source, R.id.message_list_content, "field 'messageListContent'", EasyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind call hit the check above and throw.
    this.target = null;

    target.messageListContent = null;
  }
}
