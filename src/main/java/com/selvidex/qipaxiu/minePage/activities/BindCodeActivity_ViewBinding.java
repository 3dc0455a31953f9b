/*
 * Binds the BindCodeActivity's phone, code and password views to its fields and sends clicks from
 * four of them to onViewClicked(View); unbind reverses this. Every lookup is required, so the
 * layout must contain each id with the declared type or construction throws. Clickable views are
 * cached in this object, separately from the activity fields, so that unbind can clear their
 * listeners after the fields are nulled.
 */
package com.selvidex.qipaxiu.minePage.activities;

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

public class BindCodeActivity_ViewBinding implements Unbinder {
  private BindCodeActivity target;

  private View ivSetFinishView;

  private View tvGetCodeView;

  private View ivEyeView;

  private View loginBtnLoginView;

  @UiThread
  public BindCodeActivity_ViewBinding(BindCodeActivity target) {
    // The decor view is the lookup root, so construct this only after the activity has set its
    // content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindCodeActivity_ViewBinding(final BindCodeActivity target, View source) {
    this.target = target;

    View view;
    // The back control is bound as a LinearLayout; if the layout declares another type, castView
    // throws here.
    view = Utils.findRequiredView(source, R.id.iv_set_finish, "field 'ivSetFinish' and method 'onViewClicked'");
    target.ivSetFinish = Utils.castView(view, R.id.iv_set_finish, "field 'ivSetFinish'", LinearLayout.class);
    ivSetFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivTopTitle = Utils.findRequiredViewAsType(source, R.id.iv_top_title, "field 'ivTopTitle'", TextView.class);
    target.ivPhone = Utils.findRequiredViewAsType(source, R.id.iv_phone, "field 'ivPhone'", ImageView.class);
    target.etPutPhone = Utils.findRequiredViewAsType(source, R.id.et_put_phone, "field 'etPutPhone'", EditText.class);
    // The get-code view serves both as a field the activity can update and as a click source; both
    // uses share the one looked-up view.
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    tvGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etRegistCode = Utils.findRequiredViewAsType(source, R.id.et_regist_code, "field 'etRegistCode'", EditText.class);
    // The eye icon is clickable as well, so onViewClicked receives it alongside the other three
    // views and has to tell them apart by id.
    view = Utils.findRequiredView(source, R.id.iv_eye, "field 'ivEye' and method 'onViewClicked'");
    target.ivEye = Utils.castView(view, R.id.iv_eye, "field 'ivEye'", ImageView.class);
    ivEyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPutPassword = Utils.findRequiredViewAsType(source, R.id.et_put_password, "field 'etPutPassword'", EditText.class);
    target.tvDeletePassword = Utils.findRequiredViewAsType(source, R.id.tv_delete_password, "field 'tvDeletePassword'", ImageView.class);
    // The confirm button is a TextView rather than a Button, but it is still wired to the same
    // shared click handler.
    view = Utils.findRequiredView(source, R.id.login_btn_login, "field 'loginBtnLogin' and method 'onViewClicked'");
    target.loginBtnLogin = Utils.castView(view, R.id.login_btn_login, "field 'loginBtnLogin'", TextView.class);
    loginBtnLoginView = view;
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
    BindCodeActivity target = this.target;
    // Guards against a second call: target is nulled just below, so a repeated unbind stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSetFinish = null;
    target.ivTopTitle = null;
    target.ivPhone = null;
    target.etPutPhone = null;
    target.tvGetCode = null;
    target.etRegistCode = null;
    target.ivEye = null;
    target.etPutPassword = null;
    target.tvDeletePassword = null;
    target.loginBtnLogin = null;

    // Listeners are detached before the cached views are dropped, so no view keeps a listener that
    // still refers to the activity.
    ivSetFinishView.setOnClickListener(null);
    ivSetFinishView = null;
    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    ivEyeView.setOnClickListener(null);
    ivEyeView = null;
    loginBtnLoginView.setOnClickListener(null);
    loginBtnLoginView = null;
  }
}
