/*
 * Wires MineReplyActivity to its layout. Seven views are looked up by id from a root view and
 * written into the activity's fields. The left and right title buttons both get a debouncing click
 * listener that forwards the clicked view to onViewClicked(View). The two button views are kept so
 * unbind can remove those listeners; unbind nulls everything and may run only once.
 */
package com.selvidex.qipaxiu.minePage.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvidex.qipaxiu.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class MineReplyActivity_ViewBinding implements Unbinder {
  private MineReplyActivity target;

  private View qipaxiuVoteTitleLeftBtView;

  private View qipaxiuVoteTitleRightBtView;

  @UiThread
  public MineReplyActivity_ViewBinding(MineReplyActivity target) {
    // Defaults the search root to the window's decor view, so the activity's layout must already
    // contain every bound id when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineReplyActivity_ViewBinding(final MineReplyActivity target, View source) {
    this.target = target;

    View view;
    // Requires the view to exist and then casts it to LinearLayout. A missing id or a wrong type
    // fails here with the quoted description.
    view = Utils.findRequiredView(source, R.id.qipaxiu_vote_title_left_bt, "field 'qipaxiuVoteTitleLeftBt' and method 'onViewClicked'");
    target.qipaxiuVoteTitleLeftBt = Utils.castView(view, R.id.qipaxiu_vote_title_left_bt, "field 'qipaxiuVoteTitleLeftBt'", LinearLayout.class);
    qipaxiuVoteTitleLeftBtView = view;
    // Clicks pass through ButterKnife's debouncing listener, which drops a click that closely
    // follows another before it reaches the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.qipaxiuVoteTitleText = Utils.findRequiredViewAsType(source, R.id.qipaxiu_vote_title_text, "field 'qipaxiuVoteTitleText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.qipaxiu_vote_title_right_bt, "field 'qipaxiuVoteTitleRightBt' and method 'onViewClicked'");
    // The submit control is bound as a TextView, matching the field type declared in the activity.
    target.qipaxiuVoteTitleRightBt = Utils.castView(view, R.id.qipaxiu_vote_title_right_bt, "field 'qipaxiuVoteTitleRightBt'", TextView.class);
    qipaxiuVoteTitleRightBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views are bound without listeners, since the activity attaches its own tag
    // click listener and text watcher to them.
    target.mineReplyTabLayout = Utils.findRequiredViewAsType(source, R.id.mine_reply_tab_layout, "field 'mineReplyTabLayout'", TagFlowLayout.class);
    target.mineReplyContent = Utils.findRequiredViewAsType(source, R.id.mine_reply_content, "field 'mineReplyContent'", EditText.class);
    target.mineReplyTextCount = Utils.findRequiredViewAsType(source, R.id.mine_reply_text_count, "field 'mineReplyTextCount'", TextView.class);
    target.mineReplyTextNum = Utils.findRequiredViewAsType(source, R.id.mine_reply_text_num, "field 'mineReplyTextNum'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineReplyActivity target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qipaxiuVoteTitleLeftBt = null;
    target.qipaxiuVoteTitleText = null;
    target.qipaxiuVoteTitleRightBt = null;
    target.mineReplyTabLayout = null;
    target.mineReplyContent = null;
    target.mineReplyTextCount = null;
    target.mineReplyTextNum = null;

    // Listeners are removed through the views kept in this class, because the activity's fields
    // were already nulled above.
    qipaxiuVoteTitleLeftBtView.setOnClickListener(null);
    qipaxiuVoteTitleLeftBtView = null;
    qipaxiuVoteTitleRightBtView.setOnClickListener(null);
    qipaxiuVoteTitleRightBtView = null;
  }
}
