/*
 * Looks up the seven views SearchActivity declares with @BindView under the given root and assigns
 * them to its fields, failing if any ID is missing or has the wrong type. Only the clear-history
 * text gets a listener, and it calls the parameterless onViewClicked. unbind clears the fields and
 * that listener, and it may run only once.
 */
package com.selvidex.qipaxiu.main.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvidex.qipaxiu.R;
import com.selvidex.qipaxiu.main.view.widget.SearchLayout;
import com.flyco.tablayout.CommonTabLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  private View qipaxiuSearchClearView;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    // Binds against the window decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the ID is absent or the view is not
    // the declared type, and the quoted text names the field in that message.
    target.qipaxiuSearchTitle = Utils.findRequiredViewAsType(source, R.id.qipaxiu_search_title, "field 'qipaxiuSearchTitle'", SearchLayout.class);
    target.qipaxiuSearchTab = Utils.findRequiredViewAsType(source, R.id.qipaxiu_search_tab, "field 'qipaxiuSearchTab'", CommonTabLayout.class);
    view = Utils.findRequiredView(source, R.id.qipaxiu_search_clear, "field 'qipaxiuSearchClear' and method 'onViewClicked'");
    target.qipaxiuSearchClear = Utils.castView(view, R.id.qipaxiu_search_clear, "field 'qipaxiuSearchClear'", TextView.class);
    qipaxiuSearchClearView = view;
    // The clicked view is ignored because the target method takes no argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.qipaxiuSearchHistory = Utils.findRequiredViewAsType(source, R.id.qipaxiu_search_history, "field 'qipaxiuSearchHistory'", TagFlowLayout.class);
    target.qipaxiuHistoryLayout = Utils.findRequiredViewAsType(source, R.id.qipaxiu_history_layout, "field 'qipaxiuHistoryLayout'", LinearLayout.class);
    target.qipaxiusearchContent = Utils.findRequiredViewAsType(source, R.id.qipaxiu_search_content, "field 'qipaxiusearchContent'", ViewPager.class);
    target.qipaxiuSearchHint = Utils.findRequiredViewAsType(source, R.id.qipaxiu_search_hint, "field 'qipaxiuSearchHint'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    // Calling unbind twice throws here instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qipaxiuSearchTitle = null;
    target.qipaxiuSearchTab = null;
    target.qipaxiuSearchClear = null;
    target.qipaxiuSearchHistory = null;
    target.qipaxiuHistoryLayout = null;
    target.qipaxiusearchContent = null;
    target.qipaxiuSearchHint = null;

    // The saved view reference lets the listener be removed even though the activity's field is
    // already null.
    qipaxiuSearchClearView.setOnClickListener(null);
    qipaxiuSearchClearView = null;
  }
}
