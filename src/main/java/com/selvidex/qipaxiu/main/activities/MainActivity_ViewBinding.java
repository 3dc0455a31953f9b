/*
 * Wires the main screen's views into MainActivity. The constructor looks each view up by resource
 * id under a root view and stores it in the activity's field, and unbind clears those fields
 * again. A lookup fails with an exception if an id is missing from the layout or the view has
 * another type, so the layout and these field types must match. Each binding can be unbound only
 * once.
 */
package com.selvidex.qipaxiu.main.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvidex.library.widget.CustomViewPager;
import com.selvidex.qipaxiu.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // With no root given, the window's decor view is searched, so the content view must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.mainViewPager = Utils.findRequiredViewAsType(source, R.id.main_viewPager, "field 'mainViewPager'", CustomViewPager.class);
    target.workfortodo = Utils.findRequiredViewAsType(source, R.id.main_page, "field 'workfortodo'", RadioButton.class);
    target.rbDaibanWork = Utils.findRequiredViewAsType(source, R.id.video_page, "field 'rbDaibanWork'", RadioButton.class);
    target.issueBt = Utils.findRequiredViewAsType(source, R.id.issue_bt, "field 'issueBt'", ImageView.class);
    target.rbProjectLibrary = Utils.findRequiredViewAsType(source, R.id.attention_page, "field 'rbProjectLibrary'", RadioButton.class);
    target.rbLeader = Utils.findRequiredViewAsType(source, R.id.mine_page, "field 'rbLeader'", RadioButton.class);
    target.radiogroupUnLeader = Utils.findRequiredViewAsType(source, R.id.radiogroup_un_leader, "field 'radiogroupUnLeader'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind call fails here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainViewPager = null;
    target.workfortodo = null;
    target.rbDaibanWork = null;
    target.issueBt = null;
    target.rbProjectLibrary = null;
    target.rbLeader = null;
    target.radiogroupUnLeader = null;
  }
}
