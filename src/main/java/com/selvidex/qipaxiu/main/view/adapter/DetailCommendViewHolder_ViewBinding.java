/*
 * Connects DetailCommendViewHolder's annotated fields to views in its item layout and routes
 * clicks on the avatar, name and like area to its onViewClicked. The constructor looks up each
 * view and assigns it to the target; unbind later clears those fields and detaches the three click
 * listeners, and may run only once.
 */
package com.selvidex.qipaxiu.main.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvidex.library.widget.CheckedImageView;
import com.selvidex.qipaxiu.R;
import com.selvidex.qipaxiu.minePage.view.widget.MeGridView;

public class DetailCommendViewHolder_ViewBinding implements Unbinder {
  private DetailCommendViewHolder target;

  /**
   * The avatar view is kept here, as are the two below for the name and the like area, so unbind
   * can remove their listeners.
   */
  private View view1867;

  private View view1873;

  private View view1874;

  @UiThread
  public DetailCommendViewHolder_ViewBinding(final DetailCommendViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, using the quoted description in
    // its message; castView checks the view's type the same way.
    view = Utils.findRequiredView(source, R.id.detail_comment_icon, "field 'detailCommentIcon' and method 'onViewClicked'");
    target.detailCommentIcon = Utils.castView(view, R.id.detail_comment_icon, "field 'detailCommentIcon'", ImageView.class);
    view1867 = view;
    // DebouncingOnClickListener drops a click that comes before ButterKnife re-enables clicking
    // after the previous one, then forwards the view so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.detail_comment_name, "field 'detailCommentName' and method 'onViewClicked'");
    target.detailCommentName = Utils.castView(view, R.id.detail_comment_name, "field 'detailCommentName'", TextView.class);
    view1873 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are found and type-checked in one step.
    target.detailCommentLevel = Utils.findRequiredViewAsType(source, R.id.detail_comment_level, "field 'detailCommentLevel'", TextView.class);
    target.detailCommentTitle = Utils.findRequiredViewAsType(source, R.id.detail_comment_title, "field 'detailCommentTitle'", RelativeLayout.class);
    target.detailCommentTime = Utils.findRequiredViewAsType(source, R.id.detail_comment_time, "field 'detailCommentTime'", TextView.class);
    target.detailCommentLikeImg = Utils.findRequiredViewAsType(source, R.id.detail_comment_like_img, "field 'detailCommentLikeImg'", CheckedImageView.class);
    target.detailCommentLikeCount = Utils.findRequiredViewAsType(source, R.id.detail_comment_like_count, "field 'detailCommentLikeCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.detail_comment_like, "field 'detailCommentLike' and method 'onViewClicked'");
    target.detailCommentLike = Utils.castView(view, R.id.detail_comment_like, "field 'detailCommentLike'", LinearLayout.class);
    view1874 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.detailCommentContent = Utils.findRequiredViewAsType(source, R.id.detail_comment_content, "field 'detailCommentContent'", TextView.class);
    target.detailCommentReply = Utils.findRequiredViewAsType(source, R.id.detail_comment_reply, "field 'detailCommentReply'", MeGridView.class);
    target.detailCommentShentie = Utils.findRequiredViewAsType(source, R.id.detail_comment_shentie, "field 'detailCommentShentie'", ImageView.class);
  }

  /**
   * A second call throws IllegalStateException because target is nulled first; subclasses that
   * override must call this.
   */
  @Override
  @CallSuper
  public void unbind() {
    DetailCommendViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.detailCommentIcon = null;
    target.detailCommentName = null;
    target.detailCommentLevel = null;
    target.detailCommentTitle = null;
    target.detailCommentTime = null;
    target.detailCommentLikeImg = null;
    target.detailCommentLikeCount = null;
    target.detailCommentLike = null;
    target.detailCommentContent = null;
    target.detailCommentReply = null;
    target.detailCommentShentie = null;

    // Listeners are removed so the views no longer reference the holder through the anonymous
    // listeners.
    view1867.setOnClickListener(null);
    view1867 = null;
    view1873.setOnClickListener(null);
    view1873 = null;
    view1874.setOnClickListener(null);
    view1874 = null;
  }
}
