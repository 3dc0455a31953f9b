/*
 * Looks up MineNoteActivity's back button, title and content frame by id and assigns them to its
 * fields. It wires the back button's click to the activity's no-argument onViewClicked. unbind
 * reverses this once: it nulls the fields and detaches the listener, and a second call throws.
 */
package com.selvidex.qipaxiu.minePage.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvidex.qipaxiu.R;

public class MineNoteActivity_ViewBinding implements Unbinder {
  private MineNoteActivity target;

  private View qipaxiuTopicBackView;

  @UiThread
  public MineNoteActivity_ViewBinding(MineNoteActivity target) {
    // Searches from the decor view, so all three ids must be present in the window's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineNoteActivity_ViewBinding(final MineNoteActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a missing view is reported together
    // with what needed it.
    view = Utils.findRequiredView(source, R.id.qipaxiu_topic_back, "field 'qipaxiuTopicBack' and method 'onViewClicked'");
    target.qipaxiuTopicBack = Utils.castView(view, R.id.qipaxiu_topic_back, "field 'qipaxiuTopicBack'", LinearLayout.class);
    qipaxiuTopicBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.qipaxiuTopicTitle = Utils.findRequiredViewAsType(source, R.id.qipaxiu_topic_title, "field 'qipaxiuTopicTitle'", TextView.class);
    target.mineNoteContent = Utils.findRequiredViewAsType(source, R.id.mine_note_content, "field 'mineNoteContent'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineNoteActivity target = this.target;
    // target doubles as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qipaxiuTopicBack = null;
    target.qipaxiuTopicTitle = null;
    target.mineNoteContent = null;

    qipaxiuTopicBackView.setOnClickListener(null);
    qipaxiuTopicBackView = null;
  }
}
