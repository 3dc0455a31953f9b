/*
 * Binds the SignActivity's acknowledge button and four labels to its fields, and wires that
 * button's click to the activity's no-argument onViewClicked. unbind nulls the five fields and
 * detaches the single listener, and a second call throws.
 */
package com.selvidex.qipaxiu.minePage.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvidex.qipaxiu.R;

public class SignActivity_ViewBinding implements Unbinder {
  private SignActivity target;

  private View viewTvWoKnow;

  @UiThread
  public SignActivity_ViewBinding(SignActivity target) {
    // The decor view is the root for the lookups, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignActivity_ViewBinding(final SignActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_wo_know, "field 'tvWoKnow' and method 'onViewClicked'");
    target.tvWoKnow = Utils.castView(view, R.id.tv_wo_know, "field 'tvWoKnow'", TextView.class);
    viewTvWoKnow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Uses the no-argument handler, since this is the only view wired to it and the clicked
        // view is not needed.
        target.onViewClicked();
      }
    });
    // The sign and label TextViews are only bound as fields, for the activity to fill in.
    target.tvSign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tvSign'", TextView.class);
    target.tvOpenApp = Utils.findRequiredViewAsType(source, R.id.tv_open_app, "field 'tvOpenApp'", TextView.class);
    target.tvLine = Utils.findRequiredViewAsType(source, R.id.tv_line, "field 'tvLine'", TextView.class);
    target.tvJingyan = Utils.findRequiredViewAsType(source, R.id.tv_jingyan, "field 'tvJingyan'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignActivity target = this.target;
    // target becomes null on the first unbind, so a repeat call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWoKnow = null;
    target.tvSign = null;
    target.tvOpenApp = null;
    target.tvLine = null;
    target.tvJingyan = null;

    viewTvWoKnow.setOnClickListener(null);
    viewTvWoKnow = null;
  }
}
