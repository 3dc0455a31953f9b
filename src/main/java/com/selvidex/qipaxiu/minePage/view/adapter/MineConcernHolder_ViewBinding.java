/*
 * Connects MineConcernHolder's five view fields to a row view and sends a click on the row to
 * onViewClicked; unbind undoes both. unbind throws if it is called a second time.
 */
package com.selvidex.qipaxiu.minePage.view.adapter;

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

public class MineConcernHolder_ViewBinding implements Unbinder {
  private MineConcernHolder target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View fansConcernedParentView;

  @UiThread
  public MineConcernHolder_ViewBinding(final MineConcernHolder target, View source) {
    this.target = target;

    View view;
    target.fansIcon = Utils.findRequiredViewAsType(source, R.id.fans_icon, "field 'fansIcon'", ImageView.class);
    target.fansName = Utils.findRequiredViewAsType(source, R.id.fans_name, "field 'fansName'", TextView.class);
    target.fansConcernBt = Utils.findRequiredViewAsType(source, R.id.fans_concerned_bt, "field 'fansConcernBt'", CheckedTextView.class);
    target.fansLevel = Utils.findRequiredViewAsType(source, R.id.fans_level, "field 'fansLevel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fans_concerned_parent, "field 'fansConcernedParent' and method 'onViewClicked'");
    target.fansConcernedParent = Utils.castView(view, R.id.fans_concerned_parent, "field 'fansConcernedParent'", RelativeLayout.class);
    fansConcernedParentView = view;
    // DebouncingOnClickListener drops a click that comes right after another one, so a quick
    // double tap toggles only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineConcernHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fansIcon = null;
    target.fansName = null;
    target.fansConcernBt = null;
    target.fansLevel = null;
    target.fansConcernedParent = null;

    // Removing the listener stops the view from holding the anonymous listener, which refers to
    // the holder, after unbind.
    fansConcernedParentView.setOnClickListener(null);
    fansConcernedParentView = null;
  }
}
