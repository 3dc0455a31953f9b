/*
 * Binds ExprerienceActivity's views for ButterKnife. The constructor finds the close button, the
 * title, two score text views and the EasyRecyclerView in a root view, assigns them to the
 * activity's fields and makes the close button call onViewClicked. unbind clears those fields and
 * the click listener, and it may run only once.
 */
package com.selvidex.qipaxiu.minePage.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvidex.qipaxiu.R;
import com.jude.easyrecyclerview.EasyRecyclerView;

public class ExprerienceActivity_ViewBinding implements Unbinder {
  private ExprerienceActivity target;

  private View view2131689763;

  @UiThread
  public ExprerienceActivity_ViewBinding(ExprerienceActivity target) {
    // The root defaults to the window's decor view, which holds the content only after the layout
    // is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExprerienceActivity_ViewBinding(final ExprerienceActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the exception thrown when the id is missing from the
    // layout or the view has another type.
    view = Utils.findRequiredView(source, R.id.iv_set_finish, "field 'ivSetFinish' and method 'onViewClicked'");
    target.ivSetFinish = Utils.castView(view, R.id.iv_set_finish, "field 'ivSetFinish'", LinearLayout.class);
    view2131689763 = view;
    // Clicks are debounced, so a quick double tap reaches onViewClicked, and so finish, only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.ivTopTitle = Utils.findRequiredViewAsType(source, R.id.iv_top_title, "field 'ivTopTitle'", TextView.class);
    target.tvCurrentJifen = Utils.findRequiredViewAsType(source, R.id.tv_current_jifen, "field 'tvCurrentJifen'", TextView.class);
    target.tvCurrentFen = Utils.findRequiredViewAsType(source, R.id.tv_current_fen, "field 'tvCurrentFen'", TextView.class);
    target.rvCurrentJifen = Utils.findRequiredViewAsType(source, R.id.rv_current_jifen, "field 'rvCurrentJifen'", EasyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExprerienceActivity target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSetFinish = null;
    target.ivTopTitle = null;
    target.tvCurrentJifen = null;
    target.tvCurrentFen = null;
    target.rvCurrentJifen = null;

    // Detaching the listener releases its hold on the old target.
    view2131689763.setOnClickListener(null);
    view2131689763 = null;
  }
}
