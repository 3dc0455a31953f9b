/*
 * Settings screen that shows login-dependent rows, cache size and search-history count, and
 * handles logout, cache clearing, history clearing and navigation to sub-screens. onResume
 * refreshes the displayed state each time the screen returns. The single click handler routes
 * every row tap. Logout goes through a confirmation dialog, then a POST whose response callback
 * checks mIsCancel so it does nothing after the screen is destroyed. A successful response clears
 * the stored identity, closes the screen and disconnects the chat client. The image-loading switch
 * reads and writes one SharePreferenceUtils flag.
 */
package com.selvidex.qipaxiu.minePage.activities;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.SwitchCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvidex.library.activity.BaseActivity;
import com.selvidex.library.util.AcManager;
import com.selvidex.library.util.DataCleanManagerUtils;
import com.selvidex.library.util.LogUtil;
import com.selvidex.library.util.ToastUtil;
import com.selvidex.qipaxiu.R;
import com.selvidex.qipaxiu.issuePage.util.SharePreferenceUtils;
import com.selvidex.qipaxiu.main.app.QiPaxiuApp;
import com.selvidex.qipaxiu.main.model.bean.SearchHistoryBean;
import com.selvidex.qipaxiu.minePage.logon.LoginActivity1;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import io.rong.imkit.RongIM;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.litepal.crud.DataSupport;

/**
 * 设置界面
 */
public class SetActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener{
    private static final String TAG = "SetActivity";

    @BindView(R.id.tv_exit_login)
    TextView tvExitLogin;
    @BindView(R.id.iv_switch_compat)
    ImageView ivSwitchCompat;
    @BindView(R.id.tv_get_data)
    TextView tvGetData;
    @BindView(R.id.iv_top_title)
    TextView ivTopTitle;
    @BindView(R.id.iv_set_finish)
    LinearLayout ivSetFinish;
    @BindView(R.id.sc_switch_compat)
    SwitchCompat scSwitchCompat;
    @BindView(R.id.rv_set_code)
    RelativeLayout rvSetCode;
    @BindView(R.id.rl_bind_phone_code)
    RelativeLayout rlBindPhoneCode;
    @BindView(R.id.rv_clear_data)
    RelativeLayout rvClearData;
    @BindView(R.id.search_history_num)
    TextView searchHistoryNum;
    @BindView(R.id.rl_guan_me)
    RelativeLayout rlGuanMe;
    /**
     * Set to true in onDestroy. The logout response callback checks it and skips parsing and every
     * state change once the screen is gone, because the request can complete after destroy.
     */
    private boolean mIsCancel;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_set_layout;
    }

    @Override
    protected void initView() {
        // Restores the saved switch state. onCheckedChanged writes each later toggle back to the
        // same preference, but only once initListener has attached it.
        boolean agger = SharePreferenceUtils.getLoadImgUnWifi();
        scSwitchCompat.setChecked(agger);
    }

    @Override
    protected void initData() {
        ivTopTitle.setText("设置");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only on creation, so coming back from the login or bind
        // screens updates these rows. An empty stored user id hides the bind-phone row and logout,
        // and any non-empty id shows both.
        if (TextUtils.isEmpty(SharePreferenceUtils.getUserid())) {
            rlBindPhoneCode.setVisibility(View.GONE);
            tvExitLogin.setVisibility(View.GONE);
        }else {
            rlBindPhoneCode.setVisibility(View.VISIBLE);
            tvExitLogin.setVisibility(View.VISIBLE);
        }
        // Any exception while measuring the cache leaves the previous label text in place rather
        // than failing the resume.
        try {
            String totalCacheSize = DataCleanManagerUtils.getTotalCacheSize(SetActivity.this);
            tvGetData.setText(totalCacheSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
        List<SearchHistoryBean> list = DataSupport.findAll(SearchHistoryBean.class);
        // Shows the number of saved history rows, e.g. 3 rows gives "3条记录". With no rows the label
        // is not touched, so it keeps whatever it already showed.
        if (list != null && list.size() > 0){
            searchHistoryNum.setText(list.size()+"条记录");
        }
    }

    @Override
    protected void initListener() {
        scSwitchCompat.setOnCheckedChangeListener(this);
    }

    @OnClick({R.id.tv_exit_login, R.id.iv_set_finish, R.id.rv_set_code, R.id.rl_bind_phone_code, R.id.rv_clear_data, R.id.set_clear_history, R.id.rl_guan_me})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_exit_login:
                showDialog();
                break;
            case R.id.iv_set_finish:
                this.finish();
                overridePendingTransition(R.anim.pre_in,R.anim.pre_out);
                break;
            case R.id.rv_set_code:
                Intent intent = new Intent(QiPaxiuApp.getIntance(), CodeSetActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.next_in,R.anim.next_out);
                break;
            case R.id.rl_bind_phone_code:
                // Without a stored user id the bind row opens the login screen instead of the bind
                // screen, although onResume normally hides the row in that state.
                if (TextUtils.isEmpty(SharePreferenceUtils.getUserid())){
                        AcManager.getInstance().openActivity(SetActivity.this, LoginActivity1.class);
                }else {

                    Intent intent1 = new Intent(QiPaxiuApp.getIntance(), BindActivity.class);
                    startActivity(intent1);
                    overridePendingTransition(R.anim.next_in,R.anim.next_out);
                }
                break;
            case R.id.rv_clear_data:

                // The size label is blanked rather than recomputed; the next onResume shows a
                // fresh size.
                DataCleanManagerUtils.clearAllCache(this);
                ToastUtil.makeText(QiPaxiuApp.getIntance(), "缓存已清空", Toast.LENGTH_SHORT).showInCenter();
                tvGetData.setText("");
                break;
            case R.id.set_clear_history:
              // Removes every SearchHistoryBean row from the LitePal store and blanks the count
              // label.
              DataSupport.deleteAll(SearchHistoryBean.class);
                searchHistoryNum.setText("");
                break;
            case R.id.rl_guan_me:

                Intent intent2 = new Intent(QiPaxiuApp.getIntance(), AbloveActivity.class);
                startActivity(intent2);
                overridePendingTransition(R.anim.next_in,R.anim.next_out);
                break;
        }
    }

    /**
     * Reuses the shared mydialog layout and relabels its three text views. Only the confirm view
     * starts the logout request; the other one just dismisses.
     */
    private void showDialog() {

        final Dialog mDialog = new Dialog(this, R.style.MyDialog);
        mDialog.setContentView(R.layout.mydialog);
        TextView tv_app_edit= (TextView) mDialog.findViewById(R.id.tv_app_edit);
        TextView tv_et= (TextView) mDialog.findViewById(R.id.tv_et);
        TextView tv_et_finish= (TextView) mDialog.findViewById(R.id.tv_et_finish);
        tv_app_edit.setText("你确定要退出登录么？");
        tv_et.setText("在考虑考虑");
        tv_et_finish.setText("确定");
        tv_et.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        tv_et_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
                String exitLogin = "http://app.sample-host.example/usercenterajax/logout";
               exitLogin(exitLogin);
            }
        });
        mDialog.show();
    }
    /**
     * Posts to the logout URL tagged with this activity and interprets the JSON "status" field in
     * onSuccess. Transport failures go to onError.
     */
    private void exitLogin(String url) {

        LogUtil.d(TAG,"exitLogin come in url is "+url);
        ((PostRequest) OkGo.post(url)
                .tag(this))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                        try {
                            // After destroy the response is ignored entirely: no toast and no
                            // preference changes.
                            if (!mIsCancel) {
                                LogUtil.d(TAG,response.body().toString());
                               JSONObject jsonObject = new JSONObject(response.body().toString());
                                int status = jsonObject.optInt("status");
                                // A status of 0 means the server refused. A status of 1 clears the
                                // user id, name, photo, chat id, chat token and in-memory phone,
                                // then finishes and disconnects RongIM. Any other value, including
                                // a missing field (optInt gives 0), matches no success branch.
                                if (status == 0) {
                                    ToastUtil.makeText(QiPaxiuApp.getIntance(),getString(R.string.exit_logn_failed),Toast.LENGTH_SHORT).showInCenter();
                                }else if (status == 1){
                                    ToastUtil.makeText(QiPaxiuApp.getIntance(),getString(R.string.exit_logn_success),Toast.LENGTH_SHORT).showInCenter();
                                    SharePreferenceUtils.setUserid(null);
                                    SharePreferenceUtils.setuser_name(null);
                                    SharePreferenceUtils.setuser_photo(null);
                                    SharePreferenceUtils.setRongUserid(null);
                                    SharePreferenceUtils.setrong_token(null);
                                    QiPaxiuApp.getIntance().setmUserPhone(null);
                                    finish();
                                    RongIM.getInstance().disconnect();
                                }
                            }

                        } catch (JSONException e) {
                            LogUtil.e(TAG,"exitLogin parse JSONObject get error");
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        ToastUtil.makeText(QiPaxiuApp.getIntance(),getString(R.string.exit_logn_failed),Toast.LENGTH_SHORT).showInCenter();
                    }
                });
    }


    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        SharePreferenceUtils.setLoadImgUnWifi(isChecked);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mIsCancel= true;
    }

}
