/*
 * Butter Knife view binding for LoginActivity1. The constructor finds each view in the given
 * source view, assigns the activity's annotated fields, and attaches debounced click listeners
 * that all call onViewClicked. unbind reverses this by nulling the activity's fields and removing
 * every listener. The constructor and unbind must run on the UI thread, and unbind may run only
 * once per binding.
 */
package com.selvidex.qipaxiu.minePage.logon;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvidex.qipaxiu.R;

public class LoginActivity1_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind. A null here means the bindings are already cleared.
   */
  private LoginActivity1 target;

  /**
   * Each clickable view is kept here so unbind can remove its listener after the activity's field
   * is already null. The three third-party login views exist only here.
   */
  private View ivSetFinishView;

  private View ivEyeView;

  private View tvDeletePasswordView;

  private View loginBtnLoginView;

  private View tvForgetPasswordView;

  private View llLoginWeixinView;

  private View llLoginQqView;

  private View llLoginWeiboView;

  @UiThread
  public LoginActivity1_ViewBinding(LoginActivity1 target) {
    // Uses the window's decor view as the search root, so it must run after the activity's layout
    // has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity1_ViewBinding(final LoginActivity1 target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_set_finish, "field 'ivSetFinish' and method 'onViewClicked'");
    // castView checks that the view found is a LinearLayout and reports the field name if it is
    // not.
    target.ivSetFinish = Utils.castView(view, R.id.iv_set_finish, "field 'ivSetFinish'", LinearLayout.class);
    ivSetFinishView = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a double tap on login does not post twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three views have no click handler, so they are found and type-checked in one step.
    target.ivTopTitle = Utils.findRequiredViewAsType(source, R.id.iv_top_title, "field 'ivTopTitle'", TextView.class);
    target.etPutPhone = Utils.findRequiredViewAsType(source, R.id.et_put_phone, "field 'etPutPhone'", EditText.class);
    target.etPutPassword = Utils.findRequiredViewAsType(source, R.id.et_put_password, "field 'etPutPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_eye, "field 'ivEye' and method 'onViewClicked'");
    target.ivEye = Utils.castView(view, R.id.iv_eye, "field 'ivEye'", ImageView.class);
    ivEyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete_password, "field 'tvDeletePassword' and method 'onViewClicked'");
    target.tvDeletePassword = Utils.castView(view, R.id.tv_delete_password, "field 'tvDeletePassword'", ImageView.class);
    tvDeletePasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_btn_login, "field 'loginBtnLogin' and method 'onViewClicked'");
    target.loginBtnLogin = Utils.castView(view, R.id.login_btn_login, "field 'loginBtnLogin'", TextView.class);
    loginBtnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_password, "field 'tvForgetPassword' and method 'onViewClicked'");
    target.tvForgetPassword = Utils.castView(view, R.id.tv_forget_password, "field 'tvForgetPassword'", TextView.class);
    tvForgetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The WeChat, QQ and Weibo rows have no activity field; they are looked up only to attach the
    // click handler.
    view = Utils.findRequiredView(source, R.id.ll_login_weixin, "method 'onViewClicked'");
    llLoginWeixinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_login_qq, "method 'onViewClicked'");
    llLoginQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_login_weibo, "method 'onViewClicked'");
    llLoginWeiboView = view;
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
    LoginActivity1 target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSetFinish = null;
    target.ivTopTitle = null;
    target.etPutPhone = null;
    target.etPutPassword = null;
    target.ivEye = null;
    target.tvDeletePassword = null;
    target.loginBtnLogin = null;
    target.tvForgetPassword = null;

    // Removing the listeners breaks the link from each view back to the activity.
    ivSetFinishView.setOnClickListener(null);
    ivSetFinishView = null;
    ivEyeView.setOnClickListener(null);
    ivEyeView = null;
    tvDeletePasswordView.setOnClickListener(null);
    tvDeletePasswordView = null;
    loginBtnLoginView.setOnClickListener(null);
    loginBtnLoginView = null;
    tvForgetPasswordView.setOnClickListener(null);
    tvForgetPasswordView = null;
    llLoginWeixinView.setOnClickListener(null);
    llLoginWeixinView = null;
    llLoginQqView.setOnClickListener(null);
    llLoginQqView = null;
    llLoginWeiboView.setOnClickListener(null);
    llLoginWeiboView = null;
  }
}
