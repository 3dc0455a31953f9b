/*
 * Connects a ChannelTabViewHolder to the views inside one card layout, and later releases them.
 * The constructor looks up each view by id under the source view and casts it to the type of the
 * matching holder field. For the clickable views, it also keeps the view in a field of its own and
 * installs a debounced listener. That listener forwards every click to the holder's single
 * onViewClicked method. unbind may run only once after construction. It nulls the holder's view
 * fields, then detaches each stored listener, so neither object keeps the other reachable.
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
import com.selvidex.qipaxiu.main.view.widget.CheckedTextView;
import com.selvidex.qipaxiu.minePage.view.widget.MeGridView;

/**
 * As an Unbinder, whoever created the binding can release it with one unbind call, without knowing
 * the holder's fields.
 */
public class ChannelTabViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled in. The constructor sets it, and unbind nulls it and relies on that
   * null to detect a second unbind call.
   */
  private ChannelTabViewHolder target;

  /**
   * This and the similar fields below keep only the views that received click listeners. unbind
   * can then remove those listeners even after the holder's own fields are cleared. Views bound
   * without a listener are not kept here.
   */
  private View view2131690509;

  private View view2131690510;

  private View view2131690511;

  private View view2131690517;

  private View view2131690132;

  private View view2131690142;

  private View view2131690131;

  private View view2131690137;

  private View view2131690139;

  private View view2131690496;

  private View view2131690499;

  private View view2131690502;

  private View view2131690505;

  private View view2131690149;

  private View view2131690515;

  /**
   * Must run on the UI thread. Every lookup searches the hierarchy under source, so the card
   * layout must contain all of these ids, or construction stops at the first missing one.
   */
  @UiThread
  public ChannelTabViewHolder_ViewBinding(final ChannelTabViewHolder target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the raw lookup result, which is then cast into the
    // holder field and also stored in the matching listener field.
    View view;
    // findRequiredView throws an IllegalStateException when the id is absent, instead of returning
    // null. The quoted text only feeds that error message.
    view = Utils.findRequiredView(source, R.id.tab_fragment_icon, "field 'tabFragmentIcon' and method 'onViewClicked'");
    // castView checks the found view against ImageView and throws, citing the field description,
    // if the layout's widget has another type. Changing the widget in the layout therefore means
    // changing the holder field as well.
    target.tabFragmentIcon = Utils.castView(view, R.id.tab_fragment_icon, "field 'tabFragmentIcon'", ImageView.class);
    // Kept apart from target.tabFragmentIcon because unbind nulls that field before it reaches the
    // listener cleanup.
    view2131690509 = view;
    // DebouncingOnClickListener ignores further clicks that arrive before the main thread
    // re-enables it, so a quick double tap reaches onViewClicked once. The anonymous class
    // captures target, which is why unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed along so the one shared handler can tell which of the
        // clickable views fired.
        target.onViewClicked(p0);
      }
    });
    // Same pattern as the icon: look up, cast, store, attach the listener. Each clickable view
    // below repeats it, changing only the id, field and cast type.
    view = Utils.findRequiredView(source, R.id.tab_fragment_name, "field 'tabFragmentName' and method 'onViewClicked'");
    target.tabFragmentName = Utils.castView(view, R.id.tab_fragment_name, "field 'tabFragmentName'", TextView.class);
    view2131690510 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_fragment_level, "field 'tabFragmentLevel' and method 'onViewClicked'");
    target.tabFragmentLevel = Utils.castView(view, R.id.tab_fragment_level, "field 'tabFragmentLevel'", TextView.class);
    view2131690511 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound by type only, with no listener and no stored field, so clicks on this button are not
    // routed to onViewClicked from here.
    target.tabFragmentConcernedBt = Utils.findRequiredViewAsType(source, R.id.tab_fragment_concerned_bt, "field 'tabFragmentConcernedBt'", CheckedTextView.class);
    view = Utils.findRequiredView(source, R.id.tab_fragment_collect_detele_bt, "field 'tabFragmentCollectDeteleBt' and method 'onViewClicked'");
    target.tabFragmentCollectDeteleBt = Utils.castView(view, R.id.tab_fragment_collect_detele_bt, "field 'tabFragmentCollectDeteleBt'", ImageView.class);
    view2131690517 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_fragment_qiwen_collect_detele_bt, "field 'tabFragmentQiwenCollectDeteleBt' and method 'onViewClicked'");
    target.tabFragmentQiwenCollectDeteleBt = Utils.castView(view, R.id.tab_fragment_qiwen_collect_detele_bt, "field 'tabFragmentQiwenCollectDeteleBt'", ImageView.class);
    view2131690132 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType merges the lookup and cast above into one call; it is used for views
    // that need no listener.
    target.tabFragmentChartsBg = Utils.findRequiredViewAsType(source, R.id.tab_fragment_charts_bg, "field 'tabFragmentChartsBg'", ImageView.class);
    target.tabFragmentChartsNum = Utils.findRequiredViewAsType(source, R.id.tab_fragment_charts_num, "field 'tabFragmentChartsNum'", TextView.class);
    target.tabFragmentCharts = Utils.findRequiredViewAsType(source, R.id.tab_fragment_charts, "field 'tabFragmentCharts'", RelativeLayout.class);
    target.tabFragmentTitle = Utils.findRequiredViewAsType(source, R.id.tab_fragment_title, "field 'tabFragmentTitle'", TextView.class);
    target.tabFragmentSummary = Utils.findRequiredViewAsType(source, R.id.tab_fragment_summary, "field 'tabFragmentSummary'", TextView.class);
    target.tabFragmentHeaderLayout = Utils.findRequiredViewAsType(source, R.id.tab_fragment_header_layout, "field 'tabFragmentHeaderLayout'", LinearLayout.class);
    // MeGridView, CheckedTextView and CheckedImageView are app or library widget types. The cast
    // throws if the layout declares a class at these ids that is not one of them.
    target.qipaxiuNinePic = Utils.findRequiredViewAsType(source, R.id.qipaxiu_nine_pic, "field 'qipaxiuNinePic'", MeGridView.class);
    target.tabFragmentQiwenTitle = Utils.findRequiredViewAsType(source, R.id.tab_fragment_qiwen_title, "field 'tabFragmentQiwenTitle'", TextView.class);
    // The Qiwen delete background is clickable and reports to the same handler as the collect
    // delete buttons above, so onViewClicked must distinguish them by view.
    view = Utils.findRequiredView(source, R.id.tab_fragment_qiwen_detele_bg, "field 'tabFragmentQiwenDeteleBg' and method 'onViewClicked'");
    target.tabFragmentQiwenDeteleBg = Utils.castView(view, R.id.tab_fragment_qiwen_detele_bg, "field 'tabFragmentQiwenDeteleBg'", ImageView.class);
    view2131690131 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tabFragmentQiwenChartsBg = Utils.findRequiredViewAsType(source, R.id.tab_fragment_qiwen_charts_bg, "field 'tabFragmentQiwenChartsBg'", ImageView.class);
    target.tabFragmentQiwenChartsNum = Utils.findRequiredViewAsType(source, R.id.tab_fragment_qiwen_charts_num, "field 'tabFragmentQiwenChartsNum'", TextView.class);
    target.tabFragmentQiwenCharts = Utils.findRequiredViewAsType(source, R.id.tab_fragment_qiwen_charts, "field 'tabFragmentQiwenCharts'", RelativeLayout.class);
    target.tabFragmentQiwenTitleLayout = Utils.findRequiredViewAsType(source, R.id.tab_fragment_qiwen_title_layout, "field 'tabFragmentQiwenTitleLayout'", LinearLayout.class);
    // The Qiwen tag and the Qiwen author line are both text views made clickable here, unlike the
    // Qiwen title and time around them, which are display only.
    view = Utils.findRequiredView(source, R.id.tab_fragment_qiwen_tag, "field 'tabFragmentQiwenTag' and method 'onViewClicked'");
    target.tabFragmentQiwenTag = Utils.castView(view, R.id.tab_fragment_qiwen_tag, "field 'tabFragmentQiwenTag'", TextView.class);
    view2131690137 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tabFragmentQiwenTime = Utils.findRequiredViewAsType(source, R.id.tab_fragment_qiwen_time, "field 'tabFragmentQiwenTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tab_fragment_qiwen_by, "field 'tabFragmentQiwenBy' and method 'onViewClicked'");
    target.tabFragmentQiwenBy = Utils.castView(view, R.id.tab_fragment_qiwen_by, "field 'tabFragmentQiwenBy'", TextView.class);
    view2131690139 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tabFragmentQiwenUser = Utils.findRequiredViewAsType(source, R.id.tab_fragment_qiwen_user, "field 'tabFragmentQiwenUser'", RelativeLayout.class);
    target.tabFragmentContent = Utils.findRequiredViewAsType(source, R.id.tab_fragment_content, "field 'tabFragmentContent'", TextView.class);
    target.tabFragmentImage = Utils.findRequiredViewAsType(source, R.id.tab_fragment_image, "field 'tabFragmentImage'", ImageView.class);
    target.qipaxiuQiwenView = Utils.findRequiredViewAsType(source, R.id.qipaxiu_qiwen_view, "field 'qipaxiuQiwenView'", RelativeLayout.class);
    // The card's own tag text is a separate clickable view from the Qiwen tag above, with its own
    // stored field and listener.
    view = Utils.findRequiredView(source, R.id.tab_fragment_tag, "field 'tabFragmentTag' and method 'onViewClicked'");
    target.tabFragmentTag = Utils.castView(view, R.id.tab_fragment_tag, "field 'tabFragmentTag'", TextView.class);
    view2131690142 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These CheckedImageView icons carry no listener. Their enclosing footer layouts own the
    // clicks.
    target.tabFragmentFooterAggerImg = Utils.findRequiredViewAsType(source, R.id.tab_fragment_footer_agger_img, "field 'tabFragmentFooterAggerImg'", CheckedImageView.class);
    target.tabFragmentFooterAggerCount = Utils.findRequiredViewAsType(source, R.id.tab_fragment_footer_agger_count, "field 'tabFragmentFooterAggerCount'", TextView.class);
    // The listener sits on the enclosing LinearLayout, so a tap on its image or its count both
    // land here.
    view = Utils.findRequiredView(source, R.id.tab_fragment_footer_agger, "field 'tabFragmentFooterAgger' and method 'onViewClicked'");
    target.tabFragmentFooterAgger = Utils.castView(view, R.id.tab_fragment_footer_agger, "field 'tabFragmentFooterAgger'", LinearLayout.class);
    view2131690496 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The disagree, comment and share footers repeat the agree footer's layout: an image and a
    // count for display, and a clickable parent layout.
    target.tabFragmentFooterDisaggerImg = Utils.findRequiredViewAsType(source, R.id.tab_fragment_footer_disagger_img, "field 'tabFragmentFooterDisaggerImg'", CheckedImageView.class);
    target.tabFragmentFooterDisaggerCount = Utils.findRequiredViewAsType(source, R.id.tab_fragment_footer_disagger_count, "field 'tabFragmentFooterDisaggerCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tab_fragment_footer_disagger, "field 'tabFragmentFooterDisagger' and method 'onViewClicked'");
    target.tabFragmentFooterDisagger = Utils.castView(view, R.id.tab_fragment_footer_disagger, "field 'tabFragmentFooterDisagger'", LinearLayout.class);
    view2131690499 = view;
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
    view2131690502 = view;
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
    view2131690505 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // In the commend block below, only the like layout is clickable; the icon, name, level, title
    // and content views are display only.
    target.qipaxiuCommendViewShentie = Utils.findRequiredViewAsType(source, R.id.qipaxiu_commend_view_shentie, "field 'qipaxiuCommendViewShentie'", ImageView.class);
    target.qipaxiuCommendViewIcon = Utils.findRequiredViewAsType(source, R.id.qipaxiu_commend_view_icon, "field 'qipaxiuCommendViewIcon'", ImageView.class);
    target.qipaxiuCommendViewName = Utils.findRequiredViewAsType(source, R.id.qipaxiu_commend_view_name, "field 'qipaxiuCommendViewName'", TextView.class);
    target.qipaxiuCommendViewLevel = Utils.findRequiredViewAsType(source, R.id.qipaxiu_commend_view_level, "field 'qipaxiuCommendViewLevel'", TextView.class);
    target.qipaxiuCommendViewLikeImg = Utils.findRequiredViewAsType(source, R.id.qipaxiu_commend_view_like_img, "field 'qipaxiuCommendViewLikeImg'", CheckedImageView.class);
    target.qipaxiuCommendViewLikeCount = Utils.findRequiredViewAsType(source, R.id.qipaxiu_commend_view_like_count, "field 'qipaxiuCommendViewLikeCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.qipaxiu_commend_view_like, "field 'qipaxiuCommendViewLike' and method 'onViewClicked'");
    target.qipaxiuCommendViewLike = Utils.castView(view, R.id.qipaxiu_commend_view_like, "field 'qipaxiuCommendViewLike'", LinearLayout.class);
    view2131690149 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.qipaxiuCommendViewTitle = Utils.findRequiredViewAsType(source, R.id.qipaxiu_commend_view_title, "field 'qipaxiuCommendViewTitle'", RelativeLayout.class);
    target.qipaxiuCommendViewContent = Utils.findRequiredViewAsType(source, R.id.qipaxiu_commend_view_content, "field 'qipaxiuCommendViewContent'", TextView.class);
    target.qipaxiuCommendView = Utils.findRequiredViewAsType(source, R.id.qipaxiu_commend_view, "field 'qipaxiuCommendView'", RelativeLayout.class);
    target.tabFragmentTime = Utils.findRequiredViewAsType(source, R.id.tab_fragment_time, "field 'tabFragmentTime'", TextView.class);
    target.tabFragmentConcernedParent = Utils.findRequiredViewAsType(source, R.id.tab_fragment_concerned_parent, "field 'tabFragmentConcernedParent'", RelativeLayout.class);
    // Bound last. If an earlier id was missing, construction threw before this point, and the
    // listeners installed before the failure stay on their views.
    view = Utils.findRequiredView(source, R.id.ll_select_bg, "field 'llSelectBg' and method 'onViewClicked'");
    target.llSelectBg = Utils.castView(view, R.id.ll_select_bg, "field 'llSelectBg'", RelativeLayout.class);
    view2131690515 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * CallSuper obliges any subclass that overrides unbind to call this version, so the fields and
   * listeners are still released.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local so the nulling below can proceed after this.target has been cleared.
    ChannelTabViewHolder target = this.target;
    // A second unbind call finds target null and throws here, instead of failing later on views
    // that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding counts as released from this point on.
    this.target = null;

    // Every view field the constructor set goes back to null, so the holder no longer references
    // the card's views. Any use of these fields after unbind throws a NullPointerException.
    target.tabFragmentIcon = null;
    target.tabFragmentName = null;
    target.tabFragmentLevel = null;
    target.tabFragmentConcernedBt = null;
    target.tabFragmentCollectDeteleBt = null;
    target.tabFragmentQiwenCollectDeteleBt = null;
    target.tabFragmentChartsBg = null;
    target.tabFragmentChartsNum = null;
    target.tabFragmentCharts = null;
    target.tabFragmentTitle = null;
    target.tabFragmentSummary = null;
    target.tabFragmentHeaderLayout = null;
    target.qipaxiuNinePic = null;
    target.tabFragmentQiwenTitle = null;
    target.tabFragmentQiwenDeteleBg = null;
    target.tabFragmentQiwenChartsBg = null;
    target.tabFragmentQiwenChartsNum = null;
    target.tabFragmentQiwenCharts = null;
    target.tabFragmentQiwenTitleLayout = null;
    target.tabFragmentQiwenTag = null;
    target.tabFragmentQiwenTime = null;
    target.tabFragmentQiwenBy = null;
    target.tabFragmentQiwenUser = null;
    target.tabFragmentContent = null;
    target.tabFragmentImage = null;
    target.qipaxiuQiwenView = null;
    target.tabFragmentTag = null;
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
    target.qipaxiuCommendViewShentie = null;
    target.qipaxiuCommendViewIcon = null;
    target.qipaxiuCommendViewName = null;
    target.qipaxiuCommendViewLevel = null;
    target.qipaxiuCommendViewLikeImg = null;
    target.qipaxiuCommendViewLikeCount = null;
    target.qipaxiuCommendViewLike = null;
    target.qipaxiuCommendViewTitle = null;
    target.qipaxiuCommendViewContent = null;
    target.qipaxiuCommendView = null;
    target.tabFragmentTime = null;
    target.tabFragmentConcernedParent = null;
    target.llSelectBg = null;

    // Removing the listener breaks the reference from the view, through the anonymous listener, to
    // the holder. Nulling the field then drops this binding's own reference to the view.
    view2131690509.setOnClickListener(null);
    view2131690509 = null;
    view2131690510.setOnClickListener(null);
    view2131690510 = null;
    view2131690511.setOnClickListener(null);
    view2131690511 = null;
    view2131690517.setOnClickListener(null);
    view2131690517 = null;
    view2131690132.setOnClickListener(null);
    view2131690132 = null;
    view2131690131.setOnClickListener(null);
    view2131690131 = null;
    view2131690137.setOnClickListener(null);
    view2131690137 = null;
    view2131690139.setOnClickListener(null);
    view2131690139 = null;
    view2131690142.setOnClickListener(null);
    view2131690142 = null;
    view2131690496.setOnClickListener(null);
    view2131690496 = null;
    view2131690499.setOnClickListener(null);
    view2131690499 = null;
    view2131690502.setOnClickListener(null);
    view2131690502 = null;
    view2131690505.setOnClickListener(null);
    view2131690505 = null;
    view2131690149.setOnClickListener(null);
    view2131690149 = null;
    // Last of the stored views. After this the binding holds no references and cannot be bound or
    // unbound again.
    view2131690515.setOnClickListener(null);
    view2131690515 = null;
  }
}
