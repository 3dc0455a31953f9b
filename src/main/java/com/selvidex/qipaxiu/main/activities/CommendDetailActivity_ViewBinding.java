/*
 * Binds CommendDetailActivity's title, reply list and input field, and routes clicks on the back
 * button and the send button to onViewClicked. The two button views have no fields in the
 * activity, so this class keeps them itself to detach their listeners in unbind. The layout must
 * be inflated before construction, and unbind runs once.
 */
package com.selvidex.qipaxiu.main.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvidex.qipaxiu.R;
import com.jude.easyrecyclerview.EasyRecyclerView;

public class CommendDetailActivity_ViewBinding implements Unbinder {
  private CommendDetailActivity target;

  private View commendDetailTitleLeftBtView;

  private View commendDetailAddCommendBtView;

  @UiThread
  public CommendDetailActivity_ViewBinding(CommendDetailActivity target) {
    // The decor view is the lookup root, so the content view has to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommendDetailActivity_ViewBinding(final CommendDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, naming the field in
    // the message.
    target.commendDetailTitleText = Utils.findRequiredViewAsType(source, R.id.commend_detail_title_text, "field 'commendDetailTitleText'", TextView.class);
    target.commendDetailContent = Utils.findRequiredViewAsType(source, R.id.commend_detail_content, "field 'commendDetailContent'", EasyRecyclerView.class);
    target.commendDetailAddCommend = Utils.findRequiredViewAsType(source, R.id.commend_detail_add_commend, "field 'commendDetailAddCommend'", EditText.class);
    // Only the click matters here, so the view is kept locally and not stored on the activity.
    view = Utils.findRequiredView(source, R.id.commend_detail_title_left_bt, "method 'onViewClicked'");
    commendDetailTitleLeftBtView = view;
    // Debounced clicks stop a fast double tap on send from posting the same reply twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commend_detail_add_commend_bt, "method 'onViewClicked'");
    commendDetailAddCommendBtView = view;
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
    CommendDetailActivity target = this.target;
    // A cleared target marks the binding as already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commendDetailTitleText = null;
    target.commendDetailContent = null;
    target.commendDetailAddCommend = null;

    // These references come from this class because the activity never held the two buttons.
    commendDetailTitleLeftBtView.setOnClickListener(null);
    commendDetailTitleLeftBtView = null;
    commendDetailAddCommendBtView.setOnClickListener(null);
    commendDetailAddCommendBtView = null;
  }
}
