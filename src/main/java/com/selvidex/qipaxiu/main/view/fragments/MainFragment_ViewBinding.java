/*
 * Binds the views of a MainFragment layout to its fields and wires the two title-bar buttons to
 * its onViewClicked handler. unbind undoes all of this. The constructor looks up each id in the
 * given source view and fails if a view is absent or of the wrong type. It keeps the two clickable
 * views so unbind can detach their listeners. unbind may run only once; a second call throws.
 */
package com.selvidex.qipaxiu.main.view.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvidex.library.widget.CustomViewPager;
import com.selvidex.qipaxiu.R;
import com.flyco.tablayout.SlidingTabLayout;

public class MainFragment_ViewBinding implements Unbinder {
  private MainFragment target;

  /**
   * Kept only so unbind can remove the click listener set on it, because the target's own field is
   * nulled before that happens.
   */
  private View titleOneLeftView;

  private View titleOneRightView;

  @UiThread
  public MainFragment_ViewBinding(final MainFragment target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the listener. The description names both, so an error
    // for a missing view says which binding needed it.
    view = Utils.findRequiredView(source, R.id.title_one_left, "field 'titleOneLeft' and method 'onViewClicked'");
    target.titleOneLeft = Utils.castView(view, R.id.title_one_left, "field 'titleOneLeft'", LinearLayout.class);
    titleOneLeftView = view;
    // The debouncing listener drops repeated clicks in quick succession, so a fast double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleOneTitle = Utils.findRequiredViewAsType(source, R.id.title_one_title, "field 'titleOneTitle'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.title_one_right, "field 'titleOneRight' and method 'onViewClicked'");
    target.titleOneRight = Utils.castView(view, R.id.title_one_right, "field 'titleOneRight'", LinearLayout.class);
    titleOneRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleOneLayout = Utils.findRequiredViewAsType(source, R.id.title_one_layout, "field 'titleOneLayout'", RelativeLayout.class);
    target.homePageTabs = Utils.findRequiredViewAsType(source, R.id.home_page_tabs, "field 'homePageTabs'", SlidingTabLayout.class);
    target.homePagePager = Utils.findRequiredViewAsType(source, R.id.home_page_pager, "field 'homePagePager'", CustomViewPager.class);
    target.tabHint = Utils.findRequiredViewAsType(source, R.id.tab_hint, "field 'tabHint'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainFragment target = this.target;
    // this.target is cleared right after this check, so a second unbind fails here instead of
    // touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleOneLeft = null;
    target.titleOneTitle = null;
    target.titleOneRight = null;
    target.titleOneLayout = null;
    target.homePageTabs = null;
    target.homePagePager = null;
    target.tabHint = null;

    titleOneLeftView.setOnClickListener(null);
    titleOneLeftView = null;
    titleOneRightView.setOnClickListener(null);
    titleOneRightView = null;
  }
}
