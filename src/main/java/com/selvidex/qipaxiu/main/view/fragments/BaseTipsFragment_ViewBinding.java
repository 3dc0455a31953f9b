/*
 * ButterKnife binding for BaseTipsFragment: the constructor looks up the three annotated views in
 * the inflated layout and writes them into the fragment's fields, and unbind clears them again.
 * findRequiredViewAsType throws when an id is missing or has the wrong type, so the layout must
 * contain all three views.
 */
package com.selvidex.qipaxiu.main.view.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvidex.qipaxiu.R;
import com.selvidex.qipaxiu.main.view.widget.TipsRecyclerView;

public class BaseTipsFragment_ViewBinding implements Unbinder {
  private BaseTipsFragment target;

  @UiThread
  public BaseTipsFragment_ViewBinding(BaseTipsFragment target, View source) {
    this.target = target;

    target.newTabContent = Utils.findRequiredViewAsType(source, R.id.new_tab_content, "field 'newTabContent'", TipsRecyclerView.class);
    target.listHeader = Utils.findRequiredViewAsType(source, R.id.qipaxiu_list_header, "field 'listHeader'", ViewGroup.class);
    target.qipaxiuPromptText = Utils.findRequiredViewAsType(source, R.id.qipaxiu_prompt_text, "field 'qipaxiuPromptText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseTipsFragment target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newTabContent = null;
    target.listHeader = null;
    target.qipaxiuPromptText = null;
  }
}
