/*
 * Binds the comment item's views into the QiPaXiuCommendItemView fields and routes three of them
 * to its onViewClicked. The constructor looks up each view by id in the inflated source and fails
 * if any is absent or of the wrong type; the avatar, the name and the like area also get click
 * listeners. unbind reverses this by nulling every field and detaching the three listeners, and it
 * may run only once.
 */
package com.selvidex.qipaxiu.main.view.widget;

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

public class QiPaXiuCommendItemView_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null target marks the bindings as already released.
   */
  private QiPaXiuCommendItemView target;

  /**
   * The three clickable views are kept so unbind can detach their listeners.
   */
  private View view2131690051;

  private View view2131690053;

  private View view2131690056;

  @UiThread
  public QiPaXiuCommendItemView_ViewBinding(final QiPaXiuCommendItemView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, and castView then checks the
    // type.
    view = Utils.findRequiredView(source, R.id.detail_comment_icon, "field 'detailCommentIcon' and method 'onViewClicked'");
    target.detailCommentIcon = Utils.castView(view, R.id.detail_comment_icon, "field 'detailCommentIcon'", ImageView.class);
    view2131690051 = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one's re-enable
    // has run on the main thread, so a rapid double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.detail_comment_name, "field 'detailCommentName' and method 'onViewClicked'");
    target.detailCommentName = Utils.castView(view, R.id.detail_comment_name, "field 'detailCommentName'", TextView.class);
    view2131690053 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are looked up and type-checked in one call.
    target.detailCommentLevel = Utils.findRequiredViewAsType(source, R.id.detail_comment_level, "field 'detailCommentLevel'", TextView.class);
    target.detailCommentTitle = Utils.findRequiredViewAsType(source, R.id.detail_comment_title, "field 'detailCommentTitle'", RelativeLayout.class);
    target.detailCommentTime = Utils.findRequiredViewAsType(source, R.id.detail_comment_time, "field 'detailCommentTime'", TextView.class);
    target.detailCommentLikeImg = Utils.findRequiredViewAsType(source, R.id.detail_comment_like_img, "field 'detailCommentLikeImg'", CheckedImageView.class);
    target.detailCommentLikeCount = Utils.findRequiredViewAsType(source, R.id.detail_comment_like_count, "field 'detailCommentLikeCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.detail_comment_like, "field 'detailCommentLike' and method 'onViewClicked'");
    target.detailCommentLike = Utils.castView(view, R.id.detail_comment_like, "field 'detailCommentLike'", LinearLayout.class);
    view2131690056 = view;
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

  @Override
  @CallSuper
  public void unbind() {
    QiPaXiuCommendItemView target = this.target;
    // A second unbind throws instead of clearing again.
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

    // Detaching the listeners drops the anonymous listeners, which hold a reference to the target.
    view2131690051.setOnClickListener(null);
    view2131690051 = null;
    view2131690053.setOnClickListener(null);
    view2131690053 = null;
    view2131690056.setOnClickListener(null);
    view2131690056 = null;
  }
}
