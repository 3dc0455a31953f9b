/*
 * Binding that ButterKnife.bind(this, view) in ShengTieAdapter resolves: the constructor finds
 * iv_sheng_tie_show in the given view and stores it in the adapter's field. unbind clears that
 * field once.
 */
package com.selvidex.qipaxiu.minePage.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvidex.qipaxiu.R;

public class ShengTieAdapter_ViewBinding implements Unbinder {
  private ShengTieAdapter target;

  @UiThread
  public ShengTieAdapter_ViewBinding(ShengTieAdapter target, View source) {
    this.target = target;

    target.ivShengTieShow = Utils.findRequiredViewAsType(source, R.id.iv_sheng_tie_show, "field 'ivShengTieShow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShengTieAdapter target = this.target;
    // The target is nulled below, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivShengTieShow = null;
  }
}
