/*
 * Looks up the views of an AssessActivity1 screen by id, stores them in the activity's fields, and
 * sends clicks on three of them to the activity's single onViewClicked handler. The one-argument
 * constructor searches from the window's decor view, and the two-argument one searches from any
 * given root. The click views are also kept in private fields so that unbind can detach their
 * listeners. unbind may run only once; afterwards every bound field on the activity is null.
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

import com.selvidex.library.widget.CheckedImageView;
import com.selvidex.qipaxiu.R;
import com.selvidex.qipaxiu.minePage.view.widget.CanotSlidingViewpager;

public class AssessActivity1_ViewBinding implements Unbinder {
  /**
   * Activity being filled. unbind sets it to null, and a null value then marks that the bindings
   * have already been cleared.
   */
  private AssessActivity1 target;

  /**
   * Kept apart from the activity's own fields so unbind can still remove the listener after it has
   * nulled those fields; the same applies to the next two.
   */
  private View ivSetFinishView;
  private View llMeiYiShiView;
  private View llGouQiPaView;

  @UiThread
  public AssessActivity1_ViewBinding(AssessActivity1 target) {
    // Searches the whole window, so the activity's content view must already be set, or the
    // required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AssessActivity1_ViewBinding(final AssessActivity1 target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the text goes into that error message;
    // castView then throws unless the view is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.iv_set_finish, "field 'ivSetFinish' and method 'onViewClicked'");
    target.ivSetFinish = Utils.castView(view, R.id.iv_set_finish, "field 'ivSetFinish'", LinearLayout.class);
    ivSetFinishView = view;
    // The debouncing listener ignores rapid repeat clicks, so a double tap reaches onViewClicked
    // once. The handler tells the views apart by the view it is passed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivTopTitle = Utils.findRequiredViewAsType(source, R.id.iv_top_title, "field 'ivTopTitle'", TextView.class);
    // Typed lookup that throws if the view is missing or is not a CanotSlidingViewpager.
    target.vpShengHe = Utils.findRequiredViewAsType(source, R.id.vp_sheng_he, "field 'vpShengHe'", CanotSlidingViewpager.class);
    target.tvAssessMeiYiShi = Utils.findRequiredViewAsType(source, R.id.tv_assess_mei_yi_shi, "field 'tvAssessMeiYiShi'", TextView.class);
    target.tvMeiYiShiCount = Utils.findRequiredViewAsType(source, R.id.tv_mei_yi_shi_count, "field 'tvMeiYiShiCount'", TextView.class);
    target.tvAssessGouQiPa = Utils.findRequiredViewAsType(source, R.id.tv_assess_gou_qi_pa, "field 'tvAssessGouQiPa'", TextView.class);
    target.tvGouQiPaCount = Utils.findRequiredViewAsType(source, R.id.tv_gou_qi_pa_count, "field 'tvGouQiPaCount'", TextView.class);
    target.ivMeiYiShi = Utils.findRequiredViewAsType(source, R.id.iv_mei_yi_shi, "field 'ivMeiYiShi'", CheckedImageView.class);
    // Same pattern as the finish button: one view is both stored on the activity and wired to the
    // shared click handler.
    view = Utils.findRequiredView(source, R.id.ll_mei_yi_shi, "field 'llMeiYiShi' and method 'onViewClicked'");
    target.llMeiYiShi = Utils.castView(view, R.id.ll_mei_yi_shi, "field 'llMeiYiShi'", LinearLayout.class);
    llMeiYiShiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivGouQiPa = Utils.findRequiredViewAsType(source, R.id.iv_gou_qi_pa, "field 'ivGouQiPa'", CheckedImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_gou_qi_pa, "field 'llGouQiPa' and method 'onViewClicked'");
    target.llGouQiPa = Utils.castView(view, R.id.ll_gou_qi_pa, "field 'llGouQiPa'", LinearLayout.class);
    llGouQiPaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Stored as a plain View because no narrower type is requested.
    target.shengHeBottomView = Utils.findRequiredView(source, R.id.sheng_he_bottom_view, "field 'shengHeBottomView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AssessActivity1 target = this.target;
    // A second call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSetFinish = null;
    target.ivTopTitle = null;
    target.vpShengHe = null;
    target.tvAssessMeiYiShi = null;
    target.tvMeiYiShiCount = null;
    target.tvAssessGouQiPa = null;
    target.tvGouQiPaCount = null;
    target.ivMeiYiShi = null;
    target.llMeiYiShi = null;
    target.ivGouQiPa = null;
    target.llGouQiPa = null;
    target.shengHeBottomView = null;

    // Removing the listeners drops the anonymous classes' references to the activity, so views
    // that outlive it do not keep it reachable.
    ivSetFinishView.setOnClickListener(null);
    ivSetFinishView = null;
    llMeiYiShiView.setOnClickListener(null);
    llMeiYiShiView = null;
    llGouQiPaView.setOnClickListener(null);
    llGouQiPaView = null;
  }
}
