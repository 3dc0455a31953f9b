/*
 * Binds the ForgetActivity's password-reset form to its fields, namely the phone, code and two
 * new-password inputs, the get-code and confirm controls, and two clear icons. Clicks from five
 * views go to onViewClicked(View). Each clickable view is also cached in this object so that
 * unbind can detach its listener after nulling the activity fields. Every id is required and is
 * cast to its declared type, so any layout mismatch throws during construction.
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

public class ForgetActivity_ViewBinding implements Unbinder {
  private ForgetActivity target;

  private View ivSetFinishView;

  private View tvGetCodeView;

  private View registerBtnConfrimView;

  private View tvDeletePasswordPhoneView;

  private View tvDeletePasswordPhone1View;

  @UiThread
  public ForgetActivity_ViewBinding(ForgetActivity target) {
    // Looks views up under the decor view, so construct this after the activity's layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetActivity_ViewBinding(final ForgetActivity target, View source) {
    this.target = target;

    View view;
    // The back control is a LinearLayout, and castView throws if the layout gives that id another
    // type.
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
    target.etRegistCode = Utils.findRequiredViewAsType(source, R.id.et_regist_code, "field 'etRegistCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    tvGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The confirm control is a TextView wired to the shared handler, so onViewClicked has to tell
    // it apart from get-code and the clear icons by id.
    view = Utils.findRequiredView(source, R.id.register_btn_confrim, "field 'registerBtnConfrim' and method 'onViewClicked'");
    target.registerBtnConfrim = Utils.castView(view, R.id.register_btn_confrim, "field 'registerBtnConfrim'", TextView.class);
    registerBtnConfrimView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both password inputs are bound as fields only; comparing the two values is left to the
    // activity.
    target.etResetPassword = Utils.findRequiredViewAsType(source, R.id.et_reset_password, "field 'etResetPassword'", EditText.class);
    target.etResetPassword2 = Utils.findRequiredViewAsType(source, R.id.et_reset_password2, "field 'etResetPassword2'", EditText.class);
    // The two clear icons are ImageViews, and each has its own id and listener, both going to the
    // same handler.
    view = Utils.findRequiredView(source, R.id.tv_delete_password_phone, "field 'tvDeletePasswordPhone' and method 'onViewClicked'");
    target.tvDeletePasswordPhone = Utils.castView(view, R.id.tv_delete_password_phone, "field 'tvDeletePasswordPhone'", ImageView.class);
    tvDeletePasswordPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete_password_phone1, "field 'tvDeletePasswordPhone1' and method 'onViewClicked'");
    target.tvDeletePasswordPhone1 = Utils.castView(view, R.id.tv_delete_password_phone1, "field 'tvDeletePasswordPhone1'", ImageView.class);
    tvDeletePasswordPhone1View = view;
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
    ForgetActivity target = this.target;
    // A second unbind throws here, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSetFinish = null;
    target.ivTopTitle = null;
    target.ivPhone = null;
    target.etPutPhone = null;
    target.etRegistCode = null;
    target.tvGetCode = null;
    target.registerBtnConfrim = null;
    target.etResetPassword = null;
    target.etResetPassword2 = null;
    target.tvDeletePasswordPhone = null;
    target.tvDeletePasswordPhone1 = null;

    // The five listeners are removed and their cached views dropped, so no view keeps a listener
    // that refers to the activity.
    ivSetFinishView.setOnClickListener(null);
    ivSetFinishView = null;
    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    registerBtnConfrimView.setOnClickListener(null);
    registerBtnConfrimView = null;
    tvDeletePasswordPhoneView.setOnClickListener(null);
    tvDeletePasswordPhoneView = null;
    tvDeletePasswordPhone1View.setOnClickListener(null);
    tvDeletePasswordPhone1View = null;
  }
}
