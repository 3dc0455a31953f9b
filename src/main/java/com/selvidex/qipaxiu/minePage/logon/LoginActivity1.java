/*
 * Runs the login screen, which supports a phone number with a password or a WeChat, QQ or Weibo
 * authorization through UMShareAPI. Both routes post to the account API through OkGo and pass the
 * reply to a LoginCallback. When the reply holds status 1 and a user object, saveUser writes the
 * user to SharePreferenceUtils, starts a RongIM connect if a token came back, and the screen
 * finishes. The mIsCancel flag, set in onDestroy, makes a reply that arrives after the screen is
 * gone do nothing in onSuccess. The activity also watches both input fields and updates the delete
 * icon and the login button background on every change.
 */
package com.selvidex.qipaxiu.minePage.logon;

import android.content.Intent;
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
import com.selvidex.qipaxiu.issuePage.util.SharePreferenceUtils;
import com.selvidex.qipaxiu.main.app.QiPaxiuApp;
import com.selvidex.qipaxiu.minePage.utils.PhoneFormatCheckUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 登录：手机号 + 密码，或微信 / QQ / 微博授权
 * 成功后保存 userid 等信息（会话 cookie 由 OkGo 保存），连接融云，然后关闭
 */
public class LoginActivity1 extends BaseActivity implements TextWatcher {
    private static final String TAG = "LoginActivity1";

    @BindView(R.id.iv_set_finish)
    LinearLayout ivSetFinish;
    @BindView(R.id.iv_top_title)
    TextView ivTopTitle;
    @BindView(R.id.et_put_phone)
    EditText etPutPhone;
    @BindView(R.id.et_put_password)
    EditText etPutPassword;
    @BindView(R.id.iv_eye)
    ImageView ivEye;
    @BindView(R.id.tv_delete_password)
    ImageView tvDeletePassword;
    @BindView(R.id.login_btn_login)
    TextView loginBtnLogin;
    @BindView(R.id.tv_forget_password)
    TextView tvForgetPassword;
    /**
     * When true, the next eye tap reveals the password. The flag flips after every tap, once the
     * icon and the transformation have been swapped, so it always describes what the next tap will
     * do.
     */
    private boolean isShowPassWord = true;
    /**
     * Set only in onDestroy. LoginCallback.onSuccess reads it so that a late reply cannot save a
     * user or call finish on a destroyed screen.
     */
    private boolean mIsCancel;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {
        ivTopTitle.setText("登录");
    }

    @Override
    protected void initData() {
        // Both fields share one watcher, so an edit to either one re-runs the whole check in
        // onTextChanged.
        etPutPhone.addTextChangedListener(this);
        etPutPassword.addTextChangedListener(this);
    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.iv_set_finish, R.id.iv_eye, R.id.tv_delete_password, R.id.login_btn_login, R.id.tv_forget_password,
            R.id.ll_login_weixin, R.id.ll_login_qq, R.id.ll_login_weibo})
    public void onViewClicked(View view) {
        // The binding class routes every click here: the eight ids in the annotation, each through
        // its own listener.
        switch (view.getId()) {
            case R.id.iv_set_finish:
                finish();
                // The exit animation pair has to be set right after finish for it to apply to this
                // close.
                overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
                break;
            case R.id.iv_eye:
                if (isShowPassWord) {
                    ivEye.setImageResource(R.mipmap.xianshimima);
                    //显示密码
                    etPutPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    ivEye.setImageResource(R.mipmap.buxianshimima);
                    //隐藏密码
                    etPutPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                isShowPassWord = !isShowPassWord;
                // Moves the caret to the end of the password after the transformation method
                // changes, so further typing appends. The cast is guarded because only Spannable
                // text accepts a selection.
                CharSequence text = etPutPassword.getText();
                if (text instanceof Spannable) {
                    Selection.setSelection((Spannable) text, text.length());
                }
                break;
            case R.id.tv_delete_password:
                // Clearing the field fires onTextChanged, which hides this delete icon again and
                // sets the button back to its normal background.
                etPutPassword.setText("");
                break;
            case R.id.login_btn_login:
                login();
                break;
            case R.id.tv_forget_password:
                startActivity(new Intent(this, ForgetActivity.class));
                overridePendingTransition(R.anim.next_in, R.anim.next_out);
                break;
            case R.id.ll_login_weixin:
                // The type string ("weixin", "qq" or "sina") is sent to the server as type and
                // later saved as login_style.
                authorization(SHARE_MEDIA.WEIXIN, "weixin");
                break;
            case R.id.ll_login_qq:
                authorization(SHARE_MEDIA.QQ, "qq");
                break;
            case R.id.ll_login_weibo:
                authorization(SHARE_MEDIA.SINA, "sina");
                break;
        }
    }

    /**
     * 手机号密码登录
     */
    private void login() {
        // Both inputs are trimmed, so a password made only of spaces counts as empty and is
        // rejected here.
        final String phone = etPutPhone.getText().toString().trim();
        String passWord = etPutPassword.getText().toString().trim();
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(passWord)) {
            ToastUtil.makeText(QiPaxiuApp.getIntance(), "手机号 密码不能为空", Toast.LENGTH_SHORT).showInCenter();
        } else if (!PhoneFormatCheckUtils.isChinaPhoneLegal(phone)) {
            ToastUtil.makeText(QiPaxiuApp.getIntance(), "你输入的手机号不正确", Toast.LENGTH_SHORT).showInCenter();
        } else {
            // Carries style "phone" and a null gender, so saveUser skips the third-party profile
            // fields for this login.
            OkGo.<String>post("http://app.sample-host.example/account/login")
                    .tag(this)
                    .params("phone", phone)
                    .params("password", passWord)
                    .execute(new LoginCallback("phone", null));
        }
    }

    /**
     * 第三方授权，授权成功后用 openid 登录
     */
    private void authorization(SHARE_MEDIA share_media, final String type) {
        // getPlatformInfo authorizes and fetches the profile in one call; onComplete receives the
        // platform's profile map.
        UMShareAPI.get(this).getPlatformInfo(this, share_media, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                LogUtil.d(TAG, "onStart 授权开始");
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int status, Map<String, String> map) {
                String uid = map.get("uid");
                String unionid = map.get("unionid");
                String name = map.get("name");
                String gender = map.get("gender");
                String iconurl = map.get("iconurl");
                // When the platform supplies no unionid, the uid becomes the openid. For example,
                // a map with uid "A" and no unionid posts openid "A".
                if (unionid == null) {
                    unionid = uid;
                }
                LogUtil.d(TAG, "onComplete " + type + " openid is " + unionid);
                // Gender is not posted. It travels in the LoginCallback so that saveUser can store
                // it after the server accepts the login.
                OkGo.<String>post("http://app.sample-host.example/account/openid")
                        .tag(LoginActivity1.this)
                        .params("username", name)
                        .params("avatar", iconurl)
                        .params("openid", unionid)
                        .params("type", type)
                        .execute(new LoginCallback(type, gender));
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int status, Throwable throwable) {
                ToastUtil.makeText(QiPaxiuApp.getIntance(), "授权失败", Toast.LENGTH_SHORT).showInCenter();
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int status) {
                ToastUtil.makeText(QiPaxiuApp.getIntance(), "授权取消", Toast.LENGTH_SHORT).showInCenter();
            }
        });
    }

    /**
     * 登录结果：status 1 保存用户信息并关闭，否则提示服务器的 msg
     */
    private class LoginCallback extends StringCallback {
        /**
         * The login route: "phone", "weixin", "qq" or "sina". It is stored as login_style and
         * decides whether saveUser writes the third-party fields.
         */
        private final String mStyle;
        //第三方登录的性别
        private final String mGender;

        LoginCallback(String style, String gender) {
            mStyle = style;
            mGender = gender;
        }

        @Override
        public void onSuccess(Response<String> response) {
            if (mIsCancel) {
                return;
            }
            LogUtil.d(TAG, response.body());
            try {
                // Needs both status 1 and a non-null "user" object. For example,
                // {"status":1,"user":{…}} saves and closes, while {"status":0,"msg":"…"} shows msg
                // and keeps the screen open.
                JSONObject jsonObject = new JSONObject(response.body());
                JSONObject user = jsonObject.optJSONObject("user");
                if (jsonObject.optInt("status") == 1 && user != null) {
                    saveUser(user, mStyle, mGender);
                    ToastUtil.makeText(QiPaxiuApp.getIntance(), "登录成功", Toast.LENGTH_SHORT).showInCenter();
                    finish();
                } else {
                    ToastUtil.makeText(QiPaxiuApp.getIntance(), jsonObject.optString("msg"), Toast.LENGTH_SHORT).showInCenter();
                }
            } catch (JSONException e) {
                // A body that is not JSON is only logged: no toast appears and the screen stays
                // open.
                LogUtil.e(TAG, "login parse JSONObject get error");
            }
        }

        @Override
        public void onError(Response<String> response) {
            // Covers network and HTTP failures. This branch does not check mIsCancel.
            super.onError(response);
            ToastUtil.makeText(QiPaxiuApp.getIntance(), "登录失败", Toast.LENGTH_SHORT).showInCenter();
        }
    }

    /**
     * 保存登录用户，连接融云
     */
    private void saveUser(JSONObject user, String style, String gender) {
        // user_id is read with optInt, so a missing id is stored as "0".
        SharePreferenceUtils.setUserid(String.valueOf(user.optInt("user_id")));
        SharePreferenceUtils.setuser_name(user.optString("nickname"));
        SharePreferenceUtils.setuser_photo(user.optString("avatar"));
        SharePreferenceUtils.setlogin_style(style);
        // Only third-party logins write sex, birthday and sign. A phone login leaves whatever
        // values were stored before.
        if (!"phone".equals(style)) {
            //第三方登陆性别、生日、签名
            SharePreferenceUtils.setsex(gender);
            SharePreferenceUtils.setbirth(user.optString("birthday"));
            SharePreferenceUtils.setsign(user.optString("sign"));
        }
        // The phone number is kept on the application object, not in preferences.
        QiPaxiuApp.getIntance().setmUserPhone(user.optString("phone"));
        String token = user.optString("rong_token");
        // The token is saved even when it is empty, which replaces any earlier stored token.
        SharePreferenceUtils.setrong_token(token);
        // The connect is asynchronous, so the success toast and finish do not wait for it. Token
        // and connect errors are only logged, and the Rong user id is saved only on success.
        if (!TextUtils.isEmpty(token)) {
            RongIM.connect(token, new RongIMClient.ConnectCallback() {
                @Override
                public void onTokenIncorrect() {
                    LogUtil.e(TAG, "rong token incorrect");
                }

                @Override
                public void onSuccess(String userid) {
                    SharePreferenceUtils.setRongUserid(userid);
                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {
                    LogUtil.e(TAG, "rong connect error " + errorCode);
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //QQ、微博的授权结果从这里回来
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The password is not trimmed here, unlike in login(), so the delete icon shows as soon as
        // the field holds any character, spaces included.
        String phone = etPutPhone.getText().toString().trim();
        String passWord = etPutPassword.getText().toString();
        tvDeletePassword.setVisibility(TextUtils.isEmpty(passWord) ? View.GONE : View.VISIBLE);
        // The "ok" background needs a legal phone number and a non-empty password. It is only
        // visual: the button stays clickable, and login() repeats its own checks.
        if (PhoneFormatCheckUtils.isChinaPhoneLegal(phone) && !TextUtils.isEmpty(passWord)) {
            loginBtnLogin.setBackground(getResources().getDrawable(R.drawable.login_button_ok));
        } else {
            loginBtnLogin.setBackground(getResources().getDrawable(R.drawable.login_button_normal));
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After this flag is set, any later onSuccess returns before it touches views or
        // preferences.
        mIsCancel = true;
    }
}
