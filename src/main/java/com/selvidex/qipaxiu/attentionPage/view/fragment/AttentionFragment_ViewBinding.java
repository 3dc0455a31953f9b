/*
 * Looks up the tab strip, search button and pager of AttentionFragment by id and assigns them to
 * its fields. Search clicks go through a debouncing listener to onViewClicked. unbind nulls those
 * fields and detaches the listener; it may run once, and a second call throws
 * IllegalStateException.
 */
package com.selvidex.qipaxiu.attentionPage.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvidex.qipaxiu.R;
import com.flyco.tablayout.SlidingTabLayout;

public class AttentionFragment_ViewBinding implements Unbinder {
  private AttentionFragment target;

  /**
   * Held only so unbind can remove the search click listener.
   */
  private View searchView;

  @UiThread
  public AttentionFragment_ViewBinding(final AttentionFragment target, View source) {
    this.target = target;

    View view;
    target.qipaxiuAttentionTitleTab = Utils.findRequiredViewAsType(source, R.id.qipaxiu_attention_title_tab, "field 'qipaxiuAttentionTitleTab'", SlidingTabLayout.class);
    // The search view is fetched untyped first because it serves both as a bound field and as the
    // click source.
    view = Utils.findRequiredView(source, R.id.qipaxiu_attention_title_search, "field 'qipaxiuAttentionTitleSearch' and method 'onViewClicked'");
    target.qipaxiuAttentionTitleSearch = Utils.castView(view, R.id.qipaxiu_attention_title_search, "field 'qipaxiuAttentionTitleSearch'", ImageView.class);
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.qipaxiuAttentionContent = Utils.findRequiredViewAsType(source, R.id.qipaxiu_attention_content, "field 'qipaxiuAttentionContent'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttentionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qipaxiuAttentionTitleTab = null;
    target.qipaxiuAttentionTitleSearch = null;
    target.qipaxiuAttentionContent = null;

    searchView.setOnClickListener(null);
    searchView = null;
  }
}
