/*
 * Binds ShengTieFragment's view fields to views found by id in the inflated layout and wires the
 * report button's click to onViewClicked. The constructor does every lookup at once; unbind undoes
 * them, clearing the fields and removing the listener.
 */
package com.selvidex.qipaxiu.minePage.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jzvd.JZVideoPlayerStandard;

import com.selvidex.qipaxiu.R;
import com.selvidex.qipaxiu.minePage.view.widget.MeGridView;

import pl.droidsonroids.gif.GifImageView;

public class ShengTieFragment_ViewBinding implements Unbinder {
  private ShengTieFragment target;

  /**
   * Holds the button that got the click listener so unbind can remove it.
   */
  private View view2131690495;

  @UiThread
  public ShengTieFragment_ViewBinding(final ShengTieFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type; the quoted
    // text names the field in the message.
    target.tabFragmentTitle = Utils.findRequiredViewAsType(source, R.id.tab_fragment_title, "field 'tabFragmentTitle'", TextView.class);
    target.tabFragmentSummary = Utils.findRequiredViewAsType(source, R.id.tab_fragment_summary, "field 'tabFragmentSummary'", TextView.class);
    target.qipaxiuNinePic = Utils.findRequiredViewAsType(source, R.id.qipaxiu_nine_pic, "field 'qipaxiuNinePic'", MeGridView.class);
    target.ivShengTieGif = Utils.findRequiredViewAsType(source, R.id.iv_sheng_tie_gif, "field 'ivShengTieGif'", GifImageView.class);
    view = Utils.findRequiredView(source, R.id.assess_report_bt, "field 'assessReportBt' and method 'onViewClicked'");
    target.assessReportBt = Utils.castView(view, R.id.assess_report_bt, "field 'assessReportBt'", TextView.class);
    view2131690495 = view;
    // The debouncing listener drops rapid repeat taps, so onViewClicked runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.videoplayerShengTie = Utils.findRequiredViewAsType(source, R.id.videoplayer_sheng_tie, "field 'videoplayerShengTie'", JZVideoPlayerStandard.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShengTieFragment target = this.target;
    // The target doubles as a bound flag: it is cleared first, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabFragmentTitle = null;
    target.tabFragmentSummary = null;
    target.qipaxiuNinePic = null;
    target.ivShengTieGif = null;
    target.assessReportBt = null;
    target.videoplayerShengTie = null;

    view2131690495.setOnClickListener(null);
    view2131690495 = null;
  }
}
