/*
 * Connects the views of an inflated item layout to the matching fields of a
 * QiPaXiuDetailContentItemView and sends clicks on eleven of those views to its onViewClicked
 * method. The constructor runs once per layout: it looks up every id under source, casts each view
 * to the declared type and stores it on the target. For each clickable view it also keeps the view
 * in one of its own fields, so that unbind can later detach the listener. unbind must be called at
 * most once after construction; it clears the target's fields and these listener references.
 */
package com.selvidex.qipaxiu.main.view.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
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

public class QiPaXiuDetailContentItemView_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks bindings that were already
   * released, which unbind treats as an error.
   */
  private QiPaXiuDetailContentItemView target;

  /**
   * These fields hold only the views that received a click listener, so unbind can remove each
   * listener without looking the view up again.
   */
  private View tabFragmentIconView;
  private View tabFragmentNameView;
  private View qipaxiuDetailTagView;
  private View tabFragmentFooterAggerView;
  private View tabFragmentFooterDisaggerView;
  private View tabFragmentFooterCommentView;
  private View tabFragmentFooterShareView;
  private View qipaxiuDetailQiwenIconView;
  private View qipaxiuDetailQiwenNameView;
  private View qipaxiuDetailQiwenConcernParentView;
  private View tabFragmentConcernedParentView;

  /**
   * Must run on the main thread because it touches views and sets listeners; every id listed below
   * must exist under source, or the lookup fails during construction.
   */
  @UiThread
  public QiPaXiuDetailContentItemView_ViewBinding(final QiPaXiuDetailContentItemView target,
      View source) {
    this.target = target;

    View view;
    // For views that are both stored and clickable, the view is found once as a plain View; the
    // quoted text names the field and method and is used in the error message if the id is absent.
    view = Utils.findRequiredView(source, R.id.tab_fragment_icon, "field 'tabFragmentIcon' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView before storing it, and the error text
    // names the field that expected that type.
    target.tabFragmentIcon = Utils.castView(view, R.id.tab_fragment_icon, "field 'tabFragmentIcon'", ImageView.class);
    tabFragmentIconView = view;
    // The debouncing listener filters out rapid repeat clicks, then forwards the click to
    // target.onViewClicked, which can tell the source apart through the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_fragment_name, "field 'tabFragmentName' and method 'onViewClicked'");
    target.tabFragmentName = Utils.castView(view, R.id.tab_fragment_name, "field 'tabFragmentName'", TextView.class);
    tabFragmentNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and type-checked in one call and are not kept in this
    // class, because unbind only needs to null the target's field for them.
    target.tabFragmentLevel = Utils.findRequiredViewAsType(source, R.id.tab_fragment_level, "field 'tabFragmentLevel'", TextView.class);
    // The concerned button is bound as a CheckedTextView, so the target field must have that type
    // or a supertype.
    target.tabFragmentConcernedBt = Utils.findRequiredViewAsType(source, R.id.tab_fragment_concerned_bt, "field 'tabFragmentConcernedBt'", CheckedTextView.class);
    target.tabFragmentTitle = Utils.findRequiredViewAsType(source, R.id.tab_fragment_title, "field 'tabFragmentTitle'", TextView.class);
    target.tabFragmentSummary = Utils.findRequiredViewAsType(source, R.id.tab_fragment_summary, "field 'tabFragmentSummary'", TextView.class);
    // The picture grid is bound as the custom MeGridView and is not clickable here; taps on its
    // items are not handled by this binding.
    target.qipaxiuDetailPic = Utils.findRequiredViewAsType(source, R.id.qipaxiu_detail_pic, "field 'qipaxiuDetailPic'", MeGridView.class);
    view = Utils.findRequiredView(source, R.id.qipaxiu_detail_tag, "field 'qipaxiuDetailTag' and method 'onViewClicked'");
    target.qipaxiuDetailTag = Utils.castView(view, R.id.qipaxiu_detail_tag, "field 'qipaxiuDetailTag'", TextView.class);
    qipaxiuDetailTagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tabFragmentFooterAggerImg = Utils.findRequiredViewAsType(source, R.id.tab_fragment_footer_agger_img, "field 'tabFragmentFooterAggerImg'", CheckedImageView.class);
    target.tabFragmentFooterAggerCount = Utils.findRequiredViewAsType(source, R.id.tab_fragment_footer_agger_count, "field 'tabFragmentFooterAggerCount'", TextView.class);
    // The whole footer row for this count takes the click, not the image or count views inside it,
    // so a tap anywhere in the row reaches onViewClicked.
    view = Utils.findRequiredView(source, R.id.tab_fragment_footer_agger, "field 'tabFragmentFooterAgger' and method 'onViewClicked'");
    target.tabFragmentFooterAgger = Utils.castView(view, R.id.tab_fragment_footer_agger, "field 'tabFragmentFooterAgger'", LinearLayout.class);
    tabFragmentFooterAggerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tabFragmentFooterDisaggerImg = Utils.findRequiredViewAsType(source, R.id.tab_fragment_footer_disagger_img, "field 'tabFragmentFooterDisaggerImg'", CheckedImageView.class);
    target.tabFragmentFooterDisaggerCount = Utils.findRequiredViewAsType(source, R.id.tab_fragment_footer_disagger_count, "field 'tabFragmentFooterDisaggerCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tab_fragment_footer_disagger, "field 'tabFragmentFooterDisagger' and method 'onViewClicked'");
    target.tabFragmentFooterDisagger = Utils.castView(view, R.id.tab_fragment_footer_disagger, "field 'tabFragmentFooterDisagger'", LinearLayout.class);
    tabFragmentFooterDisaggerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tabFragmentFooterCommentImg = Utils.findRequiredViewAsType(source, R.id.tab_fragment_footer_comment_img, "field 'tabFragmentFooterCommentImg'", ImageView.class);
    target.tabFragmentFooterCommentCount = Utils.findRequiredViewAsType(source, R.id.tab_fragment_footer_comment_count, "field 'tabFragmentFooterCommentCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tab_fragment_footer_comment, "field 'tabFragmentFooterComment' and method 'onViewClicked'");
    target.tabFragmentFooterComment = Utils.castView(view, R.id.tab_fragment_footer_comment, "field 'tabFragmentFooterComment'", LinearLayout.class);
    tabFragmentFooterCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tabFragmentFooterShareImg = Utils.findRequiredViewAsType(source, R.id.tab_fragment_footer_share_img, "field 'tabFragmentFooterShareImg'", ImageView.class);
    target.tabFragmentFooterShareCount = Utils.findRequiredViewAsType(source, R.id.tab_fragment_footer_share_count, "field 'tabFragmentFooterShareCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tab_fragment_footer_share, "field 'tabFragmentFooterShare' and method 'onViewClicked'");
    target.tabFragmentFooterShare = Utils.castView(view, R.id.tab_fragment_footer_share, "field 'tabFragmentFooterShare'", LinearLayout.class);
    tabFragmentFooterShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The header layout and the title below it are bound only for the target's own use and get no
    // listener.
    target.tabFragmentHeaderLayout = Utils.findRequiredViewAsType(source, R.id.tab_fragment_header_layout, "field 'tabFragmentHeaderLayout'", LinearLayout.class);
    target.qipaxiuDetailQiwenTitle = Utils.findRequiredViewAsType(source, R.id.qipaxiu_detail_qiwen_title, "field 'qipaxiuDetailQiwenTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.qipaxiu_detail_qiwen_icon, "field 'qipaxiuDetailQiwenIcon' and method 'onViewClicked'");
    target.qipaxiuDetailQiwenIcon = Utils.castView(view, R.id.qipaxiu_detail_qiwen_icon, "field 'qipaxiuDetailQiwenIcon'", ImageView.class);
    qipaxiuDetailQiwenIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qipaxiu_detail_qiwen_name, "field 'qipaxiuDetailQiwenName' and method 'onViewClicked'");
    target.qipaxiuDetailQiwenName = Utils.castView(view, R.id.qipaxiu_detail_qiwen_name, "field 'qipaxiuDetailQiwenName'", TextView.class);
    qipaxiuDetailQiwenNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.qipaxiuDetailQiwenTime = Utils.findRequiredViewAsType(source, R.id.qipaxiu_detail_qiwen_time, "field 'qipaxiuDetailQiwenTime'", TextView.class);
    target.qipaxiuDetailQiwenConcern = Utils.findRequiredViewAsType(source, R.id.qipaxiu_detail_qiwen_concern, "field 'qipaxiuDetailQiwenConcern'", CheckedTextView.class);
    // The content view is a WebView that is stored on the target; its loading and settings are not
    // handled here.
    target.qipaxiuDetailQiwenContent = Utils.findRequiredViewAsType(source, R.id.qipaxiu_detail_qiwen_content, "field 'qipaxiuDetailQiwenContent'", WebView.class);
    target.qipaxiuDetailQiwen = Utils.findRequiredViewAsType(source, R.id.qipaxiu_detail_qiwen, "field 'qipaxiuDetailQiwen'", LinearLayout.class);
    target.tabFragmentTime = Utils.findRequiredViewAsType(source, R.id.tab_fragment_time, "field 'tabFragmentTime'", TextView.class);
    // As with the footer rows, the click is taken by the RelativeLayout that contains the concern
    // control, not by the control itself.
    view = Utils.findRequiredView(source, R.id.qipaxiu_detail_qiwen_concern_parent, "field 'qipaxiuDetailQiwenConcernParent' and method 'onViewClicked'");
    target.qipaxiuDetailQiwenConcernParent = Utils.castView(view, R.id.qipaxiu_detail_qiwen_concern_parent, "field 'qipaxiuDetailQiwenConcernParent'", RelativeLayout.class);
    qipaxiuDetailQiwenConcernParentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_fragment_concerned_parent, "field 'tabFragmentConcernedParent' and method 'onViewClicked'");
    target.tabFragmentConcernedParent = Utils.castView(view, R.id.tab_fragment_concerned_parent, "field 'tabFragmentConcernedParent'", RelativeLayout.class);
    tabFragmentConcernedParentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Subclasses that override unbind must call this implementation, as the CallSuper annotation
   * requires, so the fields and listeners are released.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local first so the field can be nulled before any other work
    // happens.
    QiPaXiuDetailContentItemView target = this.target;
    // A second call finds the field already null and throws, so callers must unbind exactly once
    // per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the target drop its references to views that may outlive it
    // or be recycled.
    target.tabFragmentIcon = null;
    target.tabFragmentName = null;
    target.tabFragmentLevel = null;
    target.tabFragmentConcernedBt = null;
    target.tabFragmentTitle = null;
    target.tabFragmentSummary = null;
    target.qipaxiuDetailPic = null;
    target.qipaxiuDetailTag = null;
    target.tabFragmentFooterAggerImg = null;
    target.tabFragmentFooterAggerCount = null;
    target.tabFragmentFooterAgger = null;
    target.tabFragmentFooterDisaggerImg = null;
    target.tabFragmentFooterDisaggerCount = null;
    target.tabFragmentFooterDisagger = null;
    target.tabFragmentFooterCommentImg = null;
    target.tabFragmentFooterCommentCount = null;
    target.tabFragmentFooterComment = null;
    target.tabFragmentFooterShareImg = null;
    target.tabFragmentFooterShareCount = null;
    target.tabFragmentFooterShare = null;
    target.tabFragmentHeaderLayout = null;
    target.qipaxiuDetailQiwenTitle = null;
    target.qipaxiuDetailQiwenIcon = null;
    target.qipaxiuDetailQiwenName = null;
    target.qipaxiuDetailQiwenTime = null;
    target.qipaxiuDetailQiwenConcern = null;
    target.qipaxiuDetailQiwenContent = null;
    target.qipaxiuDetailQiwen = null;
    target.tabFragmentTime = null;
    target.qipaxiuDetailQiwenConcernParent = null;
    target.tabFragmentConcernedParent = null;

    // Each anonymous listener keeps a reference to the final target, so clearing the listener
    // stops the view from keeping the target reachable after unbinding.
    tabFragmentIconView.setOnClickListener(null);
    tabFragmentIconView = null;
    tabFragmentNameView.setOnClickListener(null);
    tabFragmentNameView = null;
    qipaxiuDetailTagView.setOnClickListener(null);
    qipaxiuDetailTagView = null;
    tabFragmentFooterAggerView.setOnClickListener(null);
    tabFragmentFooterAggerView = null;
    tabFragmentFooterDisaggerView.setOnClickListener(null);
    tabFragmentFooterDisaggerView = null;
    tabFragmentFooterCommentView.setOnClickListener(null);
    tabFragmentFooterCommentView = null;
    tabFragmentFooterShareView.setOnClickListener(null);
    tabFragmentFooterShareView = null;
    qipaxiuDetailQiwenIconView.setOnClickListener(null);
    qipaxiuDetailQiwenIconView = null;
    qipaxiuDetailQiwenNameView.setOnClickListener(null);
    qipaxiuDetailQiwenNameView = null;
    qipaxiuDetailQiwenConcernParentView.setOnClickListener(null);
    qipaxiuDetailQiwenConcernParentView = null;
    tabFragmentConcernedParentView.setOnClickListener(null);
    tabFragmentConcernedParentView = null;
  }
}
