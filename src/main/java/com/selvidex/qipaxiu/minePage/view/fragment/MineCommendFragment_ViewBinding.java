/*
 * Butter Knife binding that sets the fragment's qipaxiuMineCommendContent list from the inflated
 * layout and clears it again on unbind.
 */
package com.selvidex.qipaxiu.minePage.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvidex.qipaxiu.R;
import com.jude.easyrecyclerview.EasyRecyclerView;

public class MineCommendFragment_ViewBinding implements Unbinder {
  private MineCommendFragment target;

  @UiThread
  public MineCommendFragment_ViewBinding(MineCommendFragment target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id, or if that view is not an EasyRecyclerView.
    target.qipaxiuMineCommendContent = Utils.findRequiredViewAsType(source, R.id.qipaxiu_mine_commend_content, "field 'qipaxiuMineCommendContent'", EasyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineCommendFragment target = this.target;
    // A second unbind fails here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qipaxiuMineCommendContent = null;
  }
}
