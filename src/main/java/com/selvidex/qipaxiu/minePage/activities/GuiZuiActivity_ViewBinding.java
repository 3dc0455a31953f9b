/*
 * Binds GuiZuiActivity's close button, title text and WebView for ButterKnife and routes
 * close-button clicks to onViewClicked. unbind undoes each assignment and removes the listener.
 * The binding holds the target activity and the clicked view until unbind nulls them.
 */
package com.selvidex.qipaxiu.minePage.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvidex.qipaxiu.R;

public class GuiZuiActivity_ViewBinding implements Unbinder {
  private GuiZuiActivity target;

  private View view2131689763;

  @UiThread
  public GuiZuiActivity_ViewBinding(GuiZuiActivity target) {
    // Uses the decor view as the root, so the activity's layout must be set first, or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuiZuiActivity_ViewBinding(final GuiZuiActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_set_finish, "field 'ivSetFinish' and method 'onViewClicked'");
    target.ivSetFinish = Utils.castView(view, R.id.iv_set_finish, "field 'ivSetFinish'", LinearLayout.class);
    view2131689763 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.ivTopTitle = Utils.findRequiredViewAsType(source, R.id.iv_top_title, "field 'ivTopTitle'", TextView.class);
    // The layout must contain a WebView with this id; a missing or differently typed view makes
    // this throw.
    target.wvGuiZi = Utils.findRequiredViewAsType(source, R.id.wv_gui_zi, "field 'wvGuiZi'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuiZuiActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSetFinish = null;
    target.ivTopTitle = null;
    target.wvGuiZi = null;

    view2131689763.setOnClickListener(null);
    view2131689763 = null;
  }
}
