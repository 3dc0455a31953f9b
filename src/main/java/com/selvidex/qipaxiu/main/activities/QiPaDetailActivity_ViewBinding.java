/*
 * Connects QiPaDetailActivity's annotated fields and click handler to views in the layout. The
 * constructor looks up each id in the source view and casts it where a type is needed, failing if
 * a required view is missing. Five views get debounced click listeners, and all of them forward to
 * onViewClicked, which tells them apart by id. The clickable views are kept in fields so unbind
 * can detach their listeners, and unbind clears every field so the activity no longer holds the
 * views.
 */
package com.selvidex.qipaxiu.main.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jzvd.JZVideoPlayerStandard;

import com.selvidex.qipaxiu.R;
import com.jude.easyrecyclerview.EasyRecyclerView;

public class QiPaDetailActivity_ViewBinding implements Unbinder {
  private QiPaDetailActivity target;

  /**
   * Clickable views kept only so unbind can remove their listeners.
   */
  private View view2131690050;

  private View view2131690082;

  private View view2131690087;

  private View view2131690084;

  private View view2131690088;

  @UiThread
  public QiPaDetailActivity_ViewBinding(QiPaDetailActivity target) {
    // When no source view is given, the window's whole decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QiPaDetailActivity_ViewBinding(final QiPaDetailActivity target, View source) {
    this.target = target;

    View view;
    target.detailContentVideo = Utils.findRequiredViewAsType(source, R.id.detail_content_video, "field 'detailContentVideo'", JZVideoPlayerStandard.class);
    target.detailTitleText = Utils.findRequiredViewAsType(source, R.id.detail_title_text, "field 'detailTitleText'", TextView.class);
    target.qipaxiuDetailTitle = Utils.findRequiredViewAsType(source, R.id.qipaxiu_detail_title, "field 'qipaxiuDetailTitle'", RelativeLayout.class);
    target.detailContentCommend = Utils.findRequiredViewAsType(source, R.id.detail_content_commend, "field 'detailContentCommend'", EasyRecyclerView.class);
    target.detailContentAddCommend = Utils.findRequiredViewAsType(source, R.id.detail_content_add_commend, "field 'detailContentAddCommend'", EditText.class);
    // The send button is both a bound field and a click source, so it is looked up once and then
    // cast to TextView for the field.
    view = Utils.findRequiredView(source, R.id.detail_content_add_commend_bt, "field 'detailContentAddCommendBt' and method 'onViewClicked'");
    target.detailContentAddCommendBt = Utils.castView(view, R.id.detail_content_add_commend_bt, "field 'detailContentAddCommendBt'", TextView.class);
    view2131690050 = view;
    // The debouncing listener passes each click to onViewClicked, which picks the action by view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a plain View, so no cast is needed.
    target.detailContentBottomView = Utils.findRequiredView(source, R.id.detail_content_bottom_view, "field 'detailContentBottomView'");
    target.qipaxiuDetailVideoTitle = Utils.findRequiredViewAsType(source, R.id.qipaxiu_detail_video_title, "field 'qipaxiuDetailVideoTitle'", RelativeLayout.class);
    target.detailContentAddLayout = Utils.findRequiredViewAsType(source, R.id.detail_content_add_layout, "field 'detailContentAddLayout'", LinearLayout.class);
    target.detailLayout = Utils.findRequiredViewAsType(source, R.id.detail_layout, "field 'detailLayout'", LinearLayout.class);
    // The four title-bar buttons have no fields in the activity; they are looked up only to attach
    // click handlers.
    view = Utils.findRequiredView(source, R.id.detail_title_left_bt, "method 'onViewClicked'");
    view2131690082 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.detail_title_video_left_bt, "method 'onViewClicked'");
    view2131690087 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.detail_title_right_bt, "method 'onViewClicked'");
    view2131690084 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.detail_title_video_right_bt, "method 'onViewClicked'");
    view2131690088 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QiPaDetailActivity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.detailContentVideo = null;
    target.detailTitleText = null;
    target.qipaxiuDetailTitle = null;
    target.detailContentCommend = null;
    target.detailContentAddCommend = null;
    target.detailContentAddCommendBt = null;
    target.detailContentBottomView = null;
    target.qipaxiuDetailVideoTitle = null;
    target.detailContentAddLayout = null;
    target.detailLayout = null;

    // Removing the listeners drops their references to the activity.
    view2131690050.setOnClickListener(null);
    view2131690050 = null;
    view2131690082.setOnClickListener(null);
    view2131690082 = null;
    view2131690087.setOnClickListener(null);
    view2131690087 = null;
    view2131690084.setOnClickListener(null);
    view2131690084 = null;
    view2131690088.setOnClickListener(null);
    view2131690088 = null;
  }
}
