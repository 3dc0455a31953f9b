/*
 * Looks up the EasyRecyclerView with id new_tab_content in the inflated view and stores it in the
 * fragment's newTabContent. unbind clears that field and this binding's reference to the fragment.
 * A second call to unbind throws IllegalStateException because target is already null.
 */
package com.selvidex.qipaxiu.main.view.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvidex.qipaxiu.R;
import com.jude.easyrecyclerview.EasyRecyclerView;

public class SearchUserListFragment_ViewBinding implements Unbinder {
  private SearchUserListFragment target;

  @UiThread
  public SearchUserListFragment_ViewBinding(SearchUserListFragment target, View source) {
    this.target = target;

    // Fails with an exception naming the field if the view is missing from the layout.
    target.newTabContent = Utils.findRequiredViewAsType(source, R.id.new_tab_content, "field 'newTabContent'", EasyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchUserListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field so a repeated unbind hits the check above.
    this.target = null;

    target.newTabContent = null;
  }
}
