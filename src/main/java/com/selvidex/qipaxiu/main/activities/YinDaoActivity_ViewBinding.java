/*
 * Binds the single ViewPager vp_yin_dao to YinDaoActivity.vpYinDao, throwing if it is missing or
 * is not a ViewPager, and unbind clears it once.
 */
package com.selvidex.qipaxiu.main.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvidex.qipaxiu.R;

public class YinDaoActivity_ViewBinding implements Unbinder {
  private YinDaoActivity target;

  @UiThread
  public YinDaoActivity_ViewBinding(YinDaoActivity target) {
    // Searches from the window decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YinDaoActivity_ViewBinding(YinDaoActivity target, View source) {
    this.target = target;

    target.vpYinDao = Utils.findRequiredViewAsType(source, R.id.vp_yin_dao, "field 'vpYinDao'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YinDaoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpYinDao = null;
  }
}
