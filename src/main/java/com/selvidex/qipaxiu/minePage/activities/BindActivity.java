/*
 * Shows which sign-in methods are linked to the current account: phone, WEIXIN, QQ and SINA. It
 * lets the user link or unlink the three third-party ones. At start it fetches the linked accounts
 * from the server, keeps each platform's record and a linked flag, and highlights that row's
 * label; onResume separately marks the phone as linked when the app holds a phone number. Tapping
 * an unlinked platform runs the social SDK authorization, posts the result to the server, then
 * fetches again. Tapping a linked one asks for confirmation and posts its openid to unlink, which
 * canDess allows only when more than one method is linked.
 */
package com.selvidex.qipaxiu.minePage.activities;

import android.app.Dialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.selvidex.library.activity.BaseActivity;
import com.selvidex.library.util.AcManager;
import com.selvidex.library.util.LogUtil;
import com.selvidex.library.util.ToastUtil;
import com.selvidex.qipaxiu.R;
import com.selvidex.qipaxiu.main.app.QiPaxiuApp;
import com.selvidex.qipaxiu.minePage.model.bean.OtherBindBean;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class BindActivity extends BaseActivity {
    /**
     * Log tag used by LogUtil calls throughout the screen.
     */
    private static final String TAG = "BindActivity";
    @BindView(R.id.rl_code_bind)
    RelativeLayout rlCodeBind;
    //手机是否绑定了
    private boolean mPhoneIsBind = false;

    @BindView(R.id.iv_top_title)
    TextView ivTopTitle;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.iv_set_finish)
    LinearLayout ivSetFinish;

    @BindView(R.id.tv_phone_bind)
    TextView tvPhoneBind;
    @BindView(R.id.tv_code_qq)
    TextView tvCodeQq;
    @BindView(R.id.tv_bing_qq)
    TextView tvBingQq;
    @BindView(R.id.tv_code_weibo)
    TextView tvCodeWeibo;
    @BindView(R.id.tv_bind_xinglang)
    TextView tvBindXinglang;
    @BindView(R.id.tv_bind_weixin)
    TextView tvBindWeixin;
    @BindView(R.id.tv_code_weixin)
    TextView tvCodeWeixin;

    //微信是否绑定
    private boolean mWeXinIsBind = false;
    //QQ是否绑定
    private boolean mQQIsBind = false;
    //新浪是否绑定
    private boolean mSinaIsBind = false;

    /**
     * Last fetched record per platform. Its openid is what doDessBind sends, so the click handler
     * opens the unlink dialog only when the record is non-null.
     */
    private OtherBindBean.OpenidBean.WeixinBean mWeixinBean;
    private OtherBindBean.OpenidBean.QqBean mQq;
    private OtherBindBean.OpenidBean.SinaBean mSina;


    @Override
    protected int getLayoutID() {
        return R.layout.activity_bind_layout;
    }

    @Override
    protected void initView() {
        ivTopTitle.setText("绑定手机号");
    }

    @Override
    protected void initData() {
        // Loads the current links once per creation; later refreshes come from a successful
        // doBind.
        setBindphone();


    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.rl_code_bind, R.id.rl_bind_weixin, R.id.rl_bind_qq,R.id.rl_bing_xing_wei_bo, R.id.iv_set_finish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //手机号绑定
            case R.id.rl_code_bind:
                // Reachable only while the row is clickable, that is, until onResume sees a phone
                // number.
                AcManager.getInstance().openActivity(BindActivity.this, BindCodeActivity.class);
                break;
            //微信绑定
            case R.id.rl_bind_weixin:
                // A linked platform goes to the confirm-and-unlink path, an unlinked one to
                // authorization. The type strings passed here must match the ones showDialog and
                // doDessBind compare against.
                if (mWeXinIsBind) {
                    LogUtil.d(TAG, "mWeixinBean is " + mWeixinBean + " canDess() is " + canDess());
                    // Example: phone and WEIXIN linked gives a count of 2, so the dialog opens.
                    // With only WEIXIN linked the count is 1 and the tap only logs.
                    if (mWeixinBean != null && canDess()) {
                        showDialog("weixin");
                    }
                } else {
                    authorization(SHARE_MEDIA.WEIXIN, "weixin");
                }
                break;
            //QQ绑定
            case R.id.rl_bind_qq:
                if (mQQIsBind) {
                    LogUtil.d(TAG, "mQQ is " +mQq + " canDess() is " + canDess());
                    if (mQq != null && canDess()) {
                        showDialog("qq");
                    }
                } else {
                    authorization(SHARE_MEDIA.QQ, "qq");
                }
                break;
            //新浪绑定
            case R.id.rl_bing_xing_wei_bo:
                if (mSinaIsBind) {
                    LogUtil.d(TAG, "mSina is " + mSina + " canDess() is " + canDess());
                    if (mSina != null && canDess()) {
                        showDialog("sina");
                    }
                } else {
                    authorization(SHARE_MEDIA.SINA, "sina");
                }
                break;

            case R.id.iv_set_finish:
                finish();
                // Plays the exit animation for the finish that was just requested.
                overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from BindCodeActivity after linking a phone updates
        // this row.
        String mUserPhone = QiPaxiuApp.getIntance().getmUserPhone();
        if (!TextUtils.isEmpty(mUserPhone)) {
            tvPhoneBind.setText("手机号已绑定");
            // Disabled so the phone-binding screen cannot be opened again.
            rlCodeBind.setClickable(false);
            mPhoneIsBind = true;
        }
    }

    /**
     * 展示提示的dialog和显示提示的信息
     *
     * @param type
     */
    private void showDialog(String type) {
        // Reuses the shared dialog layout and relabels its message and two buttons for unlinking.
        final Dialog mDialog = new Dialog(this, R.style.MyDialog);
        mDialog.setContentView(R.layout.mydialog);

        TextView tv_app_edit = (TextView) mDialog.findViewById(R.id.tv_app_edit);
        TextView tv_et = (TextView) mDialog.findViewById(R.id.tv_et);
        TextView tv_et_finish = (TextView) mDialog.findViewById(R.id.tv_et_finish);
        tv_app_edit.setText("确定解除绑定？");
        tv_et.setText("确定");
        tv_et_finish.setText("取消");
        tv_et.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // type is read inside the listener, so it must stay effectively final. The
                // matching record was checked as non-null before the dialog was shown.
                if ("weixin".equals(type)) {
                       doDessBind(mWeixinBean.getOpenid(),type);
                } else if ("qq".equals(type)) {
                    doDessBind(mQq.getOpenid(), type);
                } else if ("sina".equals(type)) {
                    doDessBind(mSina.getOpenid(), type);
                } else {
                    LogUtil.d(TAG, "type is " + type );
                }
                // Dismissed at once; the unlink result arrives later in doDessBind's callback.
                mDialog.dismiss();
            }
        });
        tv_et_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
            }
        });
        mDialog.show();
    }

    /**
     * 手机号、微信、QQ、新浪微博中绑定了多于一个时才允许解绑
     * @return
     */
    private boolean canDess() {
        // Counts every linked method, including the phone.
        int count = 0;
        if (mPhoneIsBind) {
            count++;
        }
        if (mWeXinIsBind) {
            count++;
        }
        if (mQQIsBind) {
            count++;
        }
        if(mSinaIsBind) {
            count++;
        }

        // Example: phone and QQ linked gives 2 and returns true; QQ alone gives 1 and returns
        // false, so the last remaining method cannot be unlinked.
        if (count > 1) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 获取已绑定的第三方账号信息
     *
     */
    private void setBindphone() {
        // Tagged with this activity, which OkGo uses to group requests for cancellation.
        OkGo.<String>get("http://app.demo-service.example/usercenter/security")
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Skips all view updates once onDestroy has run.
                        if (!mIsCancel) {
                            LogUtil.e(TAG, response.body().toString());
                            // fastjson maps the body into OtherBindBean. Only the first entry of
                            // the openid list is read.
                            OtherBindBean otherBindBean = JSON.parseObject(response.body().toString(), OtherBindBean.class);
                            // A status of 1 means success; any other value is only logged, and the
                            // screen stays as it is.
                            if (otherBindBean.getStatus() == 1) {
                                List<OtherBindBean.OpenidBean> openid = otherBindBean.getOpenid();
                                if (openid != null && openid.size() > 0) {
                                    OtherBindBean.OpenidBean bean = openid.get(0);
                                    mWeixinBean = bean.getWeixin();
                                    // A null record means this platform is not linked. The flag is
                                    // left as it was, not cleared.
                                    if (null != mWeixinBean) {
                                        mWeXinIsBind = true;
                                        tvBindWeixin.setText(mWeixinBean.getUsername());
                                        // The highlight color marks a linked platform; doDessBind
                                        // restores the default text and color.
                                        tvBindWeixin.setTextColor(getResources().getColor(R.color.main_page_tab_checked));
                                    }
                                    mQq = bean.getQq();
                                    if (mQq != null) {
                                        mQQIsBind = true;
                                        tvBingQq.setText(mQq.getUsername());
                                        tvBingQq.setTextColor(getResources().getColor(R.color.main_page_tab_checked));
                                    }
                                    mSina = bean.getSina();
                                    if (mSina != null) {
                                        mSinaIsBind = true;
                                        tvBindXinglang.setText(mSina.getUsername());
                                        tvBindXinglang.setTextColor(getResources().getColor(R.color.main_page_tab_checked));
                                    }
                                }
                            } else {
                                LogUtil.e(TAG, "stutus is 0");
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // A failure goes only to the base callback, and the rows keep their
                        // current state.
                        super.onError(response);
                    }
                });

    }


    /**
     * 解除该绑定
     *
     * @param openid
     */
    private void doDessBind(String openid, final String type) {
        LogUtil.e(TAG, "ServerUrl.DESS_BIND is http://app.demo-service.example/usercenterajax/relieveopenidopenid is " + openid + " type is " + type );
        // Sends only the openid. The server works out the platform, and type is used just to pick
        // which row to reset.
        OkGo.<String>post("http://app.demo-service.example/usercenterajax/relieveopenid")
                .tag(this)
                .params("open_id", openid)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (!mIsCancel) {
                            LogUtil.e(TAG, "onSuccess "+response.body().toString());
                            JSONObject json;
                            try {
                                json = new JSONObject(response.body().toString());
                                // On status 1 only the flag and label for that type are reset; the
                                // stored record is kept.
                                if (json.optInt("status") == 1) {
                                    LogUtil.e(TAG, response.body().toString());
                                    if (type.equals("weixin")) {
                                        mWeXinIsBind = false;
                                        tvBindWeixin.setText(getString(R.string.default_bind_text));
                                        tvBindWeixin.setTextColor(getResources().getColor(R.color.share_dialog_cancel_text));
                                    } else if ("qq".equals(type)) {
                                        mQQIsBind = false;
                                        tvBingQq.setText(getString(R.string.default_bind_text));
                                        tvBingQq.setTextColor(getResources().getColor(R.color.share_dialog_cancel_text));
                                    } else if ("sina".equals(type)) {
                                        mSinaIsBind = false;
                                        tvBindXinglang.setText(getString(R.string.default_bind_text));
                                        tvBindXinglang.setTextColor(getResources().getColor(R.color.share_dialog_cancel_text));
                                    } else {
                                        LogUtil.e(TAG, "bind error " + type);
                                    }

                                } else {
                                    // On failure the server's msg is shown as a centered toast and
                                    // the link stays as it was.
                                    ToastUtil.makeText(BindActivity.this, json.optString("msg"), Toast.LENGTH_SHORT).showInCenter();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LogUtil.e(TAG, "onError "+String.valueOf(response.body()));
                    }
                });
    }

    /**
     * 绑定第三方平台用户
     *
     * @param name    名字
     * @param avatar  头像
     * @param openId  第三方平台的openid
     * @param type    平台
     */
    private void doBind(String name, String avatar, String openId, String type) {
        LogUtil.d(TAG, "name is " + name + " password is " + avatar
                + " openId is " + openId + " type is " + type);
        // Sends the authorized user's name, avatar URL, id and platform type to link the account.
        OkGo.<String>post("http://app.demo-service.example/account/openid")
                .tag(this)
                .params("username", name)
                .params("avatar", avatar)
                .params("openid", openId)
                .params("type", type)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (!mIsCancel) {
                            LogUtil.e(TAG, "onSuccess 绑定" + response.body().toString());
                            JSONObject json;
                            try {
                                json = new JSONObject(response.body().toString());
                                // On success the screen fetches again through setBindphone, which
                                // sets the flag and label of the newly linked platform.
                                if (json.optInt("status") == 1) {
                                    //绑定成功, 请求一下已绑定的信息
                                    setBindphone();
                                } else {
                                    ToastUtil.makeText(BindActivity.this, json.optString("msg"), Toast.LENGTH_SHORT).showInCenter();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }


                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LogUtil.e(TAG, "onError绑定 " + String.valueOf(response.body()));
                    }


                });

    }


    /**
     * 第三方授权
     *
     * @param share_media
     */
    private void authorization(final SHARE_MEDIA share_media, final String type) {
        UMShareAPI umShareAPI = UMShareAPI.get(BindActivity.this);
        // Authorizes with the given platform and returns the user's profile fields to the
        // listener.
        umShareAPI.getPlatformInfo(BindActivity.this, share_media, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                Log.e("BindActivity", "onStart 授权开始");
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int status, Map<String, String> map) {
                Log.e("BindActivity", "onComplete 授权完成");

                String uid = map.get("uid");
                String openid = map.get("openid");
                String unionid = map.get("unionid");
                String access_token = map.get("access_token");
                String refresh_token = map.get("refresh_token");
                String expires_in = map.get("expires_in");
                String name = map.get("name");
                String gender = map.get("gender");
                String iconurl = map.get("iconurl");
                // Falls back to uid when the platform gives no unionid; the chosen value is the id
                // sent to doBind.
                if (unionid == null) {
                    unionid = uid;
                }
                LogUtil.e(TAG, "onComplete do bind");
                // type is the platform name chosen by the caller in onViewClicked.
                doBind(name, iconurl, unionid, type);

            }

            @Override
            public void onError(SHARE_MEDIA share_media, int status, Throwable throwable) {
                // Authorization errors and cancellations only log, and nothing is linked.
                Log.e("BindActivity", "onError 授权失败" + throwable.getMessage());
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int status) {
                Log.e("BindActivity", "onCancel 授权取消");
            }
        });

    }
    /**
     * Set in onDestroy and read by the network success callbacks, so replies that arrive late do
     * not touch the views of a destroyed activity.
     */
    private boolean mIsCancel;
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mIsCancel = true;
    }

}
