/*
 * Binds the ConversationActivity's back control and title to its fields and wires the back
 * control's click to the activity's no-argument onViewClicked. unbind clears both fields and
 * detaches the one listener, and a second call throws.
 */
package com.selvidex.qipaxiu.minePage.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvidex.qipaxiu.R;

public class ConversationActivity_ViewBinding implements Unbinder {
  private ConversationActivity target;

  private View viewIvSetFinish;

  @UiThread
  public ConversationActivity_ViewBinding(ConversationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConversationActivity_ViewBinding(final ConversationActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_set_finish, "field 'ivSetFinish' and method 'onViewClicked'");
    target.ivSetFinish = Utils.castView(view, R.id.iv_set_finish, "field 'ivSetFinish'", LinearLayout.class);
    viewIvSetFinish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the no-argument onViewClicked, which is possible because exactly one view is wired
        // to it here; the clicked view is not passed on.
        target.onViewClicked();
      }
    });
    target.ivTopTitle = Utils.findRequiredViewAsType(source, R.id.iv_top_title, "field 'ivTopTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConversationActivity target = this.target;
    // target is nulled on the first call, so any later call throws before it reaches the listener
    // cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSetFinish = null;
    target.ivTopTitle = null;

    viewIvSetFinish.setOnClickListener(null);
    viewIvSetFinish = null;
  }
}
