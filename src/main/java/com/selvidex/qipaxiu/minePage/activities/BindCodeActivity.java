/*
 * Lets a user bind a phone number to the account: they type a phone, request an SMS code, then
 * submit the phone, code and password. The three text fields share one TextWatcher, the activity
 * itself, which restyles the get-code link and the submit button as the input becomes valid.
 * getcode posts the phone and, on any non-zero status, starts a 60-second CountDownTimer that
 * locks the get-code link. bindCode validates the fields locally and hands off to startCode, which
 * stores the phone on the application object and closes the screen on status 1. Every network
 * callback checks mIsCancel, which onDestroy sets after cancelling the timer, so replies that
 * arrive after the screen is gone are ignored.
 */
package com.selvidex.qipaxiu.minePage.activities;

import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvidex.library.activity.BaseActivity;
import com.selvidex.library.util.LogUtil;
import com.selvidex.library.util.ToastUtil;
import com.selvidex.qipaxiu.R;
import com.selvidex.qipaxiu.main.app.QiPaxiuApp;
import com.selvidex.qipaxiu.minePage.utils.PhoneFormatCheckUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 绑定手机
 */

public class BindCodeActivity extends BaseActivity implements TextWatcher {
    @BindView(R.id.iv_set_finish)
    LinearLayout ivSetFinish;
    @BindView(R.id.iv_top_title)
    TextView ivTopTitle;
    @BindView(R.id.iv_phone)
    ImageView ivPhone;
    @BindView(R.id.et_put_phone)
    EditText etPutPhone;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.et_regist_code)
    EditText etRegistCode;
    @BindView(R.id.iv_eye)
    ImageView ivEye;
    @BindView(R.id.et_put_password)
    EditText etPutPassword;
    @BindView(R.id.tv_delete_password)
    ImageView tvDeletePassword;
    @BindView(R.id.login_btn_login)
    TextView loginBtnLogin;
    /**
     * Names what the next tap on the eye icon does: true means the next tap reveals the password,
     * so the first tap takes the reveal branch in onViewClicked.
     */
    private boolean isShowPassWord = true;
    private static final String TAG = "BindCodeActivity";
    /**
     * Set only in onDestroy; each network callback checks it first, so a reply arriving after the
     * screen is destroyed shows no toast and touches no views.
     */
    private boolean mIsCancel;
    /**
     * Holds the resend countdown so a new code request can cancel the running one and onDestroy
     * can stop it; it stays null until the first accepted code request.
     */
    private CountDownTimer mTimer;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_bind_code;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        // All three fields report to this activity's onTextChanged, which rereads the phone and
        // code fields each time rather than using the changed text it is handed.
        etPutPassword.addTextChangedListener(this);
        etPutPhone.addTextChangedListener(this);
        etRegistCode.addTextChangedListener(this);
        ivTopTitle.setText("绑定手机号");
    }

    @Override
    protected void initListener() {

    }

    /**
     * One handler serves back, get-code, the eye toggle and submit, dispatched by the clicked
     * view's id.
     */
    @OnClick({R.id.login_btn_login, R.id.iv_set_finish, R.id.tv_get_code, R.id.iv_eye})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_set_finish:
                finish();
                overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
                break;
            case R.id.tv_get_code:
                //获取验证码
                String username1 = etPutPhone.getText().toString().trim();
                // An empty phone is reported before the format check, so the user sees which of
                // the two problems applies; only a phone that passes PhoneFormatCheckUtils reaches
                // the network.
                if (TextUtils.isEmpty(username1)) {
                    ToastUtil.makeText(QiPaxiuApp.getIntance(), "手机号不能为空", Toast.LENGTH_SHORT).showInCenter();
                } else if (!PhoneFormatCheckUtils.isChinaPhoneLegal(username1)) {
                    ToastUtil.makeText(QiPaxiuApp.getIntance(), "你输入的手机号不正确", Toast.LENGTH_SHORT).showInCenter();
                } else {
                    getcode(username1);
                }
                break;
            case R.id.iv_eye:
                if (isShowPassWord) {
                    ivEye.setImageResource(R.mipmap.xianshimima);
                    //如果选中，显示密码
                    etPutPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    ivEye.setImageResource(R.mipmap.buxianshimima);
                    //否则隐藏密码
                    etPutPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // Flipped after the current state is applied, so the flag always names the action
                // the next tap will perform.
                isShowPassWord = !isShowPassWord;

                etPutPassword.postInvalidate();
                // Swapping the transformation method can move the cursor; setting the selection to
                // the text length puts it back at the end so typing continues after the last
                // character.
                CharSequence text = etPutPassword.getText();
                if (text instanceof Spannable) {
                    Spannable spanText = (Spannable) text;
                    Selection.setSelection(spanText, text.length());
                }
                break;
            case R.id.login_btn_login:
                bindCode();
                break;
        }
    }

    /**
     * 绑定手机号
     */
    private void bindCode() {
        // All three values are trimmed, so input of only spaces counts as empty, and the password
        // is sent without leading or trailing spaces.
        String username = etPutPhone.getText().toString().trim();
        String registCode = etRegistCode.getText().toString().trim();
        String passWord = etPutPassword.getText().toString().trim();
        // Emptiness of any field is reported with one combined message before the phone format is
        // checked.
        if (TextUtils.isEmpty(username) || TextUtils.isEmpty(registCode) || TextUtils.isEmpty(passWord)) {
            ToastUtil.makeText(QiPaxiuApp.getIntance(), "手机号 验证码 密码不能为空", Toast.LENGTH_SHORT).showInCenter();
        } else {
            if (!PhoneFormatCheckUtils.isChinaPhoneLegal(username)) {
                ToastUtil.makeText(QiPaxiuApp.getIntance(), "你输入的手机号不正确", Toast.LENGTH_SHORT).showInCenter();
            } else {
                startCode("https://app.sample-host.example/usercenterajax/bandphone", username, passWord, registCode);
            }
        }
    }

    /**
     * Posts phone, password and code as form parameters tagged with this activity; phone is final
     * because the success callback captures it to save the bound number.
     */
    private void startCode(String url, final String phone, String password, String code) {
        LogUtil.d(TAG, "etPutPhone is " + phone + " etRegistCode is " + code);
        OkGo.<String>post(url)
                .tag(this)
                .params("phone", phone)
                .params("password", password)
                .params("code", code)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (!mIsCancel) {
                            LogUtil.d(TAG, response.body().toString());
                            try {
                                JSONObject object = new JSONObject(response.body().toString());
                                // optInt yields 0 when status is absent or not a number, so such a
                                // reply is treated like a refusal and shows whatever msg holds;
                                // status 1 is success, and any other value gives no feedback.
                                int status = object.optInt("status");
                                if (status == 0) {
                                    ToastUtil.makeText(QiPaxiuApp.getIntance(), object.optString("msg"), Toast.LENGTH_SHORT).showInCenter();
                                } else if (status == 1) {
                                    ToastUtil.makeText(QiPaxiuApp.getIntance(), "绑定成功", Toast.LENGTH_SHORT).showInCenter();
                                    // Stores the bound phone on the application object before
                                    // finishing, so the value outlives this screen.
                                    QiPaxiuApp.getIntance().setmUserPhone(phone);
                                    finish();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                ToastUtil.makeText(QiPaxiuApp.getIntance(), "绑定失败，请重试", Toast.LENGTH_SHORT).showInCenter();
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Transport or HTTP failures show the same retry text as a malformed
                        // reply.
                        if (!mIsCancel) {
                            ToastUtil.makeText(QiPaxiuApp.getIntance(), "绑定失败，请重试", Toast.LENGTH_SHORT).showInCenter();
                        }
                    }
                });
    }

    /**
     * 获取验证码
     *
     * @param username1
     */
    private void getcode(String username1) {
        // Requests an SMS code for the given phone; both callers have already checked that it is
        // non-empty and well formed.
        OkGo.<String>post("https://app.sample-host.example/common/sendcode")
                .tag(this)
                .params("phone", username1)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (!mIsCancel) {
                            LogUtil.d(TAG, response.body().toString());
                            try {
                                JSONObject object = new JSONObject(response.body().toString());
                                // Any status other than 0, including values besides 1, counts as
                                // sent and starts the resend countdown.
                                int status = object.optInt("status");
                                if (status == 0) {
                                    ToastUtil.makeText(QiPaxiuApp.getIntance(), object.optString("msg"), Toast.LENGTH_SHORT).showInCenter();
                                } else {

                                    // Cancels a countdown still running from an earlier request so
                                    // two timers never write to tvGetCode at the same time.
                                    if (mTimer != null) {
                                        mTimer.cancel();
                                    }
                                    // 60,000 ms in total with a 1,000 ms tick; the link stays
                                    // unclickable until onFinish enables it again.
                                    mTimer = new CountDownTimer(60000, 1000) {

                                        @Override
                                        public void onTick(long millisUntilFinished) {
                                            // The null check skips the update if the bound view is
                                            // no longer set.
                                            if (null != tvGetCode) {

                                                // Integer division truncates: with 45,800 ms left
                                                // the text reads 45 followed by the resend label.
                                                tvGetCode.setText(millisUntilFinished / 1000 + "秒后重新发送");
                                                tvGetCode.setTextColor(getResources().getColor(R.color.reptor_layout_report_check_bt_bg));
                                                tvGetCode.setClickable(false);
                                            }
                                        }

                                        @Override
                                        public void onFinish() {
                                            if (null != tvGetCode) {
                                                // Restores the normal link colour and clickability
                                                // so the user can request another code.
                                                tvGetCode.setText("重新发送");
                                                tvGetCode.setTextColor(getResources().getColor(R.color.main_page_tab_checked));
                                                tvGetCode.setClickable(true);
                                            }
                                        }
                                    }.start();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                ToastUtil.makeText(QiPaxiuApp.getIntance(), "获取验证码失败，请重试", Toast.LENGTH_SHORT).showInCenter();
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Logs the raw error body with an empty tag before the cancel check, so
                        // this line runs even after the screen is destroyed.
                        LogUtil.d("", String.valueOf(response.body()));
                        if (!mIsCancel) {
                            ToastUtil.makeText(QiPaxiuApp.getIntance(), "获取验证码失败，请重试", Toast.LENGTH_SHORT).showInCenter();
                        }
                    }
                });
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Reads both fields directly, so the same check runs whichever of the three fields
        // changed.
        String username1 = etPutPhone.getText().toString().trim();
        String username2 = etRegistCode.getText().toString().trim();
        if (!TextUtils.isEmpty(username1)) {
            // The get-code link takes the active colour once the phone is well formed, and the
            // submit button takes the ready background when a code is also present; the password
            // field is not part of this check.
            if (PhoneFormatCheckUtils.isChinaPhoneLegal(username1)) {
                tvGetCode.setTextColor(getResources().getColor(R.color.main_page_tab_checked));
                if (!TextUtils.isEmpty(username1) && !TextUtils.isEmpty(username2)) {
                    loginBtnLogin.setBackground(getResources().getDrawable(R.drawable.login_button_ok));
                }
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so its callbacks no longer fire on a destroyed activity; mIsCancel
        // then silences any pending network replies.
        if (mTimer != null) {
            mTimer.cancel();
        }
        mIsCancel = true;
    }
}
