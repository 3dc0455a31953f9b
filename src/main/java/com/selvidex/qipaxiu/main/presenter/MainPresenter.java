/*
 * Loads startup data for the current user and stores parts of it in app-wide and preference state
 * before telling the view it is ready. initUserData reads the saved user id, falls back to "0"
 * when none is stored, and issues a GET request tagged with this presenter. On success the parsed
 * InItBean's user stats, phone, nickname and avatar are written out, the site URL from its
 * settings is saved, and showInitSuccess is called. cancelHttp aborts the request and drops the
 * view.
 */
package com.selvidex.qipaxiu.main.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.selvidex.library.util.LogUtil;
import com.selvidex.qipaxiu.attentionPage.model.bean.InItBean;
import com.selvidex.qipaxiu.issuePage.util.SharePreferenceUtils;
import com.selvidex.qipaxiu.main.app.QiPaxiuApp;
import com.selvidex.qipaxiu.main.contract.MainContract;
import com.selvidex.qipaxiu.main.model.bean.MeBeans;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

public class MainPresenter implements MainContract.Presenter {
    private static final String TAG = "MainPresenter";
    private static final String TOKEN = "YOUR_API_TOKEN";

    /**
     * Weak reference that cancelHttp clears and sets to null; onSuccess checks the field for null
     * before doing anything.
     */
    private WeakReference<MainContract.View> mView;

    @Inject
    public MainPresenter(MainContract.View view) {
        this.mView = new WeakReference<>(view);
    }

    @Override
    public void initUserData() {
        String user_id = SharePreferenceUtils.getUserid();
        if (TextUtils.isEmpty(user_id)) {
            // Example: with nothing stored, the query carries user_id=0, so the request is still
            // made.
            user_id = "0";
        }
        String url = "http://app.demo-host.example/index/init" + "?token=" + TOKEN + "&user_id=" + user_id;
        LogUtil.d(TAG, "initUserData user_id is " + user_id);
        OkGo.<String>get(url)
                .tag(this)
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(Response<String> response) {
                        if (mView != null) {
                            String result = response.body();
                            LogUtil.d(TAG, "initUserData success" + result);
                            InItBean inItBean = JSON.parseObject(response.body().toString(), InItBean.class);
                            MeBeans.UserBean userBean = inItBean.getUser();
                            // When the response has no user, the stats and profile steps are
                            // skipped, but the site URL is still saved and showInitSuccess still
                            // runs.
                            if (userBean != null) {
                                int sendSucNum = userBean.getStat().getSend_num();
                                int fllowNum = userBean.getStat().getFollows();
                                LogUtil.e(TAG, "sendSucNum is " + sendSucNum + " fllowNum is " + fllowNum);
                                // Example: send_num 0 and follows 3 set the open flag; if both are
                                // 0 the flag stays as it was, since nothing here sets it to false.
                                if (sendSucNum > 0 || fllowNum > 0) {
                                    //判断用户有关注或者生成有成功的截图 表明用户使用app
                                    QiPaxiuApp.getIntance().setIsOpen(true);
                                }
                                String phone = userBean.getPhone();
                                QiPaxiuApp.getIntance().setmUserPhone(phone);
                                String user_nickname = userBean.getNickname();
                                SharePreferenceUtils.setuser_name(user_nickname);
                                String user_congfig_photo = userBean.getAvatar();
                                SharePreferenceUtils.setuser_photo(user_congfig_photo);
                            }
                            QiPaxiuApp.getIntance().setmQiNiuDomain(inItBean.getSetting().getQiniu_siteurl());

                            mView.get().showInitSuccess();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Failures go only to the base callback, and showInitSuccess is not
                        // called, so the view gets no signal.
                        super.onError(response);


                    }
                });

    }

    /**
     * Cancels the tagged init request, then clears and nulls the view so a late success callback
     * does nothing.
     */
    public void cancelHttp() {
        OkGo.getInstance().cancelTag(this);
        mView.clear();
        mView = null;
    }

}
