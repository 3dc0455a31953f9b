/*
 * Binds the SetActivity's settings screen to its fields and routes clicks from seven views to
 * onViewClicked(View). These are exit login, back, two code or binding rows, clear data, clear
 * history and an about row. The switch, its image, the data and history labels and the title are
 * only bound as fields, with no listeners. The constructor fills the activity fields and caches
 * each clickable view. unbind then nulls the fields and detaches the cached listeners, and it runs
 * at most once.
 */
package com.selvidex.qipaxiu.minePage.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvidex.qipaxiu.R;

public class SetActivity_ViewBinding implements Unbinder {
  private SetActivity target;

  private View tvExitLoginView;

  private View ivSetFinishView;

  private View rvSetCodeView;

  private View rlBindPhoneCodeView;

  private View rvClearDataView;

  private View setClearHistoryView;

  private View rlGuanMeView;

  @UiThread
  public SetActivity_ViewBinding(SetActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's layout must already be
    // inflated or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetActivity_ViewBinding(final SetActivity target, View source) {
    this.target = target;

    View view;
    // The exit-login text is both a field and a click source; the same looked-up view serves both
    // roles.
    view = Utils.findRequiredView(source, R.id.tv_exit_login, "field 'tvExitLogin' and method 'onViewClicked'");
    target.tvExitLogin = Utils.castView(view, R.id.tv_exit_login, "field 'tvExitLogin'", TextView.class);
    tvExitLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The switch image is an ImageView even though scSwitchCompat below is a real SwitchCompat;
    // each is cast to its declared type and castView throws on a mismatch.
    target.ivSwitchCompat = Utils.findRequiredViewAsType(source, R.id.iv_switch_compat, "field 'ivSwitchCompat'", ImageView.class);
    target.tvGetData = Utils.findRequiredViewAsType(source, R.id.tv_get_data, "field 'tvGetData'", TextView.class);
    target.ivTopTitle = Utils.findRequiredViewAsType(source, R.id.iv_top_title, "field 'ivTopTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_set_finish, "field 'ivSetFinish' and method 'onViewClicked'");
    target.ivSetFinish = Utils.castView(view, R.id.iv_set_finish, "field 'ivSetFinish'", LinearLayout.class);
    ivSetFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The SwitchCompat has no listener here, so any toggle handling must be registered by the
    // activity after binding.
    target.scSwitchCompat = Utils.findRequiredViewAsType(source, R.id.sc_switch_compat, "field 'scSwitchCompat'", SwitchCompat.class);
    // Two rows, rv_set_code and rl_bind_phone_code, each call the same handler; onViewClicked has
    // to distinguish them by id.
    view = Utils.findRequiredView(source, R.id.rv_set_code, "field 'rvSetCode' and method 'onViewClicked'");
    target.rvSetCode = Utils.castView(view, R.id.rv_set_code, "field 'rvSetCode'", RelativeLayout.class);
    rvSetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_bind_phone_code, "field 'rlBindPhoneCode' and method 'onViewClicked'");
    target.rlBindPhoneCode = Utils.castView(view, R.id.rl_bind_phone_code, "field 'rlBindPhoneCode'", RelativeLayout.class);
    rlBindPhoneCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rv_clear_data, "field 'rvClearData' and method 'onViewClicked'");
    target.rvClearData = Utils.castView(view, R.id.rv_clear_data, "field 'rvClearData'", RelativeLayout.class);
    rvClearDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.searchHistoryNum = Utils.findRequiredViewAsType(source, R.id.search_history_num, "field 'searchHistoryNum'", TextView.class);
    // The clear-history row has no field; it is found only to carry the click listener, and this
    // binder keeps it for unbind.
    view = Utils.findRequiredView(source, R.id.set_clear_history, "method 'onViewClicked'");
    setClearHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is the last clickable view, and its cached reference is cleared with the others in
    // unbind.
    view = Utils.findRequiredView(source, R.id.rl_guan_me, "field 'rlGuanMe' and method 'onViewClicked'");
    target.rlGuanMe = Utils.castView(view, R.id.rl_guan_me, "field 'rlGuanMe'", RelativeLayout.class);
    rlGuanMeView = view;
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
    SetActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws here instead of touching the
    // already-cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvExitLogin = null;
    target.ivSwitchCompat = null;
    target.tvGetData = null;
    target.ivTopTitle = null;
    target.ivSetFinish = null;
    target.scSwitchCompat = null;
    target.rvSetCode = null;
    target.rlBindPhoneCode = null;
    target.rvClearData = null;
    target.searchHistoryNum = null;
    target.rlGuanMe = null;

    // The seven listeners are detached in the same order they were attached, and each cached view
    // is then dropped.
    tvExitLoginView.setOnClickListener(null);
    tvExitLoginView = null;
    ivSetFinishView.setOnClickListener(null);
    ivSetFinishView = null;
    rvSetCodeView.setOnClickListener(null);
    rvSetCodeView = null;
    rlBindPhoneCodeView.setOnClickListener(null);
    rlBindPhoneCodeView = null;
    rvClearDataView.setOnClickListener(null);
    rvClearDataView = null;
    setClearHistoryView.setOnClickListener(null);
    setClearHistoryView = null;
    rlGuanMeView.setOnClickListener(null);
    rlGuanMeView = null;
  }
}
