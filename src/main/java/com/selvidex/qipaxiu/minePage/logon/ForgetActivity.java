/*
 * Runs the password-reset screen: the user enters a phone number, requests a verification code,
 * and submits the code with a new password typed twice. Requesting a code checks the phone, posts
 * it and starts a 60-second countdown that blocks the button. Submitting checks all fields, posts
 * them and closes the screen when the reply's status is 1. The activity acts as the TextWatcher
 * for three inputs and recomputes the clear icons and the confirm button's look from the current
 * field contents. The mIsCancel flag and the timer are shared with onDestroy, which stops late
 * updates once the screen is gone.
 */
package com.selvidex.qipaxiu.minePage.logon;

import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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

public class ForgetActivity extends BaseActivity implements TextWatcher {

    /**
     * 忘记密码
     */
    @BindView(R.id.iv_set_finish)
    LinearLayout ivSetFinish;
    @BindView(R.id.iv_top_title)
    TextView ivTopTitle;
    @BindView(R.id.iv_phone)
    ImageView ivPhone;
    @BindView(R.id.et_put_phone)
    EditText etPutPhone;
    @BindView(R.id.et_regist_code)
    EditText etRegistCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.register_btn_confrim)
    TextView registerBtnConfrim;
    private static final String TAG = "ForgetActivity";
    /**
     * Set only in onDestroy; the reset callback checks it, so a response arriving after
     * destruction does nothing.
     */
    private boolean mIsCancel;
    private CountDownTimer timer;
    /**
     * Original background of the confirm button, captured in initView before any text change swaps
     * it, and restored whenever the inputs stop qualifying for the highlighted drawable.
     */
    private Drawable mConfirmBg;
    @BindView(R.id.et_reset_password)
    EditText etResetPassword;
    @BindView(R.id.et_reset_password2)
    EditText etResetPassword2;
    @BindView(R.id.tv_delete_password_phone)
    ImageView tvDeletePasswordPhone;
    @BindView(R.id.tv_delete_password_phone1)
    ImageView tvDeletePasswordPhone1;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_forget;
    }

    @Override
    protected void initView() {
        ivTopTitle.setText("找回密码");
        mConfirmBg = registerBtnConfrim.getBackground();
    }

    @Override
    protected void initData() {
        // The confirmation field is not watched, so typing there does not re-run onTextChanged.
        etPutPhone.addTextChangedListener(this);
        etRegistCode.addTextChangedListener(this);
        etResetPassword.addTextChangedListener(this);
    }

    @Override
    protected void initListener() {

    }


    @OnClick({R.id.register_btn_confrim, R.id.iv_set_finish, R.id.tv_get_code, R.id.tv_delete_password_phone1, R.id.tv_delete_password_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Clearing the text also fires onTextChanged for this watched field; the explicit hide
            // sets the icon directly as well.
            case R.id.tv_delete_password_phone1:
                etRegistCode.setText("");
                tvDeletePasswordPhone1.setVisibility(View.GONE);
                break;
            case R.id.tv_delete_password_phone:
                etPutPhone.setText("");
                tvDeletePasswordPhone.setVisibility(View.GONE);
                break;
            case R.id.tv_get_code://验证码
                // Empty input is checked before format, so each case gets its own toast; only a
                // phone passing both checks reaches the network.
                String phone = etPutPhone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.makeText(QiPaxiuApp.getIntance(), "手机号不能为空", Toast.LENGTH_SHORT).showInCenter();
                } else if (!PhoneFormatCheckUtils.isChinaPhoneLegal(phone)) {
                    ToastUtil.makeText(QiPaxiuApp.getIntance(), "你输入的手机号不正确", Toast.LENGTH_SHORT).showInCenter();

                } else {
                    getcode(phone);
                }
                break;
            case R.id.register_btn_confrim://重置密码
                String username = etPutPhone.getText().toString().trim(); //手机号
                String registCode = etRegistCode.getText().toString().trim();//验证码
                String resetPassword = etResetPassword.getText().toString().trim();//密码
                // Like the new password, the confirmation is trimmed before the equality check below.
                String resetPassword2 = etResetPassword2.getText().toString().trim();//确认密码

                // Checks run in order: all four fields non-empty, the two passwords equal, then
                // phone format. The first failure shows its toast and nothing is sent.
                if (TextUtils.isEmpty(username) || TextUtils.isEmpty(registCode) || TextUtils.isEmpty(resetPassword) || TextUtils.isEmpty(resetPassword2)) {
                    ToastUtil.makeText(QiPaxiuApp.getIntance(), "手机号 验证码 重置密码不能为空", Toast.LENGTH_SHORT).showInCenter();
                } else {
                    if (!resetPassword.equals(resetPassword2)) {
                        ToastUtil.makeText(QiPaxiuApp.getIntance(), "两次密码不同", Toast.LENGTH_SHORT).showInCenter();
                    } else {
                        if (!PhoneFormatCheckUtils.isChinaPhoneLegal(username)) {
                            ToastUtil.makeText(QiPaxiuApp.getIntance(), "你输入的手机号不正确", Toast.LENGTH_SHORT).showInCenter();
                        } else {
                            String pass_url = "https://api.sample-app.example/account/getpwd";
                            recodePassWord(pass_url, username, registCode, resetPassword, resetPassword2);
                        }
                    }
                }
                break;
            case R.id.iv_set_finish:
                finish();
                break;
        }
    }

    /**
     * 找回密码
     */
    private void recodePassWord(String url, String username, String registCode, String resetPassword, String resetPassword2) {
        // The request is tagged with this activity; the server receives both password values under
        // separate keys.
        OkGo.<String>post(url).tag(this)//
                .params("phone", username)//
                .params("code", registCode)//
                .params("password", resetPassword)//
                .params("confirmpwd", resetPassword2)//
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (!mIsCancel) {
                            LogUtil.d(TAG, response.body().toString());
                            try {
                                JSONObject jsonObject = new JSONObject(response.body().toString());
                                // optInt yields 0 when status is missing or not a number, so such
                                // a body shows the msg toast, which is empty if msg is absent too.
                                // Status 1 closes the screen, and any other value does nothing. A
                                // body that is not a JSON object is dropped in the catch with no
                                // feedback.
                                int status = jsonObject.optInt("status");
                                if (status == 0) {
                                    ToastUtil.makeText(QiPaxiuApp.getIntance(), jsonObject.optString("msg"), Toast.LENGTH_SHORT).showInCenter();
                                } else if (status == 1) {
                                    finish();
                                }
                            } catch (JSONException e) {
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });
    }


    private void getcode(String phone) {
        //请求发送验证码
        OkGo.<String>post("https://api.sample-app.example/account/getcode").tag(this).params("phone", phone).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {

            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }
        });
        // Cancelling the old timer keeps two countdowns from writing to the button at once.
        if (timer != null) {
            timer.cancel();
        }
        // The countdown runs 60000 ms in total with a tick every 1000 ms; the label shows whole
        // seconds left, so 45300 ms gives 45.
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvGetCode.setText((millisUntilFinished / 1000) + "秒后重新发送");
                tvGetCode.setTextColor(getResources().getColor(R.color.reptor_layout_report_check_bt_bg));
                // The button stays unclickable through every tick and becomes clickable again only
                // in onFinish.
                tvGetCode.setClickable(false);
            }

            @Override
            public void onFinish() {
                tvGetCode.setText("重新发送");
                tvGetCode.setTextColor(getResources().getColor(R.color.main_page_tab_checked));
                tvGetCode.setClickable(true);
            }
        };
        timer.start();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        tvGetCode = (TextView) findViewById(R.id.tv_get_code);
        // The flag stops the pending reset callback from acting, and cancelling the timer keeps
        // onTick and onFinish from touching the destroyed screen's views.
        mIsCancel = true;
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs for edits in any of the three watched fields and reads all fields afresh rather
        // than using s. The phone clear icon is shown first and hidden below if the phone is
        // empty.
        tvDeletePasswordPhone.setVisibility(View.VISIBLE);
        if (!etRegistCode.getText().toString().equals("")) {
            tvDeletePasswordPhone1.setVisibility(View.VISIBLE);
        } else {
            tvDeletePasswordPhone1.setVisibility(View.GONE);
        }
        if (etPutPhone.getText().toString().equals("")) {
            tvDeletePasswordPhone.setVisibility(View.GONE);
        }

        // Highlights the get-code text once the phone passes the format check; nothing here resets
        // the colour if the phone stops passing.
        if (!TextUtils.isEmpty(etPutPhone.getText().toString()) && PhoneFormatCheckUtils.isChinaPhoneLegal(etPutPhone.getText().toString())) {
            tvGetCode.setTextColor(getResources().getColor(R.color.main_page_tab_checked));
        }
        // The confirm button looks active when the phone is valid and a code is entered; the
        // password fields play no part in this.
        if (!TextUtils.isEmpty(etPutPhone.getText().toString()) && PhoneFormatCheckUtils.isChinaPhoneLegal(etPutPhone.getText().toString()) && !TextUtils.isEmpty(etRegistCode.getText().toString())) {
            registerBtnConfrim.setBackground(getResources().getDrawable(R.drawable.login_button_ok));
        } else {
            registerBtnConfrim.setBackground(mConfirmBg);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
