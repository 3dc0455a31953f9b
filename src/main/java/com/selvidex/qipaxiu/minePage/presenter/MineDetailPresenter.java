/*
 * Drives a user's profile page: it loads the user's details and follows or unfollows that user,
 * reporting back to a weakly held view. doAtten and cancalAtten post the target id to the follow
 * and cancel-follow endpoints and read only the status field of the reply. getDetailInfo loads the
 * profile through getDatas. Every request is tagged with this presenter, so cancelHttp can cancel
 * them before the view reference is dropped.
 */
package com.selvidex.qipaxiu.minePage.presenter;

import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.selvidex.library.util.LogUtil;
import com.selvidex.library.util.ToastUtil;
import com.selvidex.qipaxiu.main.app.QiPaxiuApp;
import com.selvidex.qipaxiu.minePage.contract.MineDetailContract;
import com.selvidex.qipaxiu.minePage.model.bean.PersonBean;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的个人主页
 */

public class MineDetailPresenter implements MineDetailContract.Presenter{
    /**
     * Set to null by cancelHttp. Callbacks check it before using the view.
     */
    private WeakReference<MineDetailContract.View> mView;
    private static final String TAG ="MineDetailPresenter";

    @Inject
    public MineDetailPresenter(MineDetailContract.View view){

        this.mView = new WeakReference<>(view);

    }

    /**
     * Only status 1 reaches the view, through showAtten. A 0 or missing status, or an unparsable
     * body, produces no feedback.
     */
    @Override
    public void doAtten(int userId) {
        OkGo.<String>post("http://app.jokeshow.example/usercenterajax/follow").tag(this)
                .params("follow_user_id",userId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The body is parsed only while the view reference has not been nulled.
                        if(mView!=null){
                            try {
                                JSONObject object = new JSONObject(response.body().toString());
                                int status =object.optInt("status");
                                if(status ==1){
                                    mView.get().showAtten();

                                }
                            } catch (JSONException e) {
                                // Parse errors are only printed as a stack trace, and the view is
                                // not told.
                                e.printStackTrace();
                            }

                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });
    }

    /**
     * Works like doAtten but against the cancel-follow endpoint. Only status 1 calls
     * showCancelAtten.
     */
    @Override
    public void cancalAtten(int userId) {
        OkGo.<String>post("http://app.jokeshow.example/usercenterajax/cancelfollow").tag(this)
                .params("follow_user_id",userId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if(mView!=null){
                            try {
                                JSONObject object = new JSONObject(response.body().toString());
                                int status =object.optInt("status");
                                if(status ==1){
                                    mView.get().showCancelAtten();

                                }
                            } catch (JSONException e) {
                                // As in doAtten, a parse error is printed and otherwise ignored.
                                e.printStackTrace();
                            }

                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });
    }

    /**
     * Always asks for page 1, e.g. user 9 gives index?user_id=9&p=1. Only the user block of the
     * reply is used.
     */
    @Override
    public void getDetailInfo(int user_id) {
        getDatas("http://app.jokeshow.example/user/index?user_id="+user_id+"&p="+1);
    }

    private void getDatas(String url) {
        LogUtil.d(TAG, "getDatas url is "+url);
        OkGo.<String>get(url).tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if(mView != null){
                            PersonBean personBean = JSON.parseObject(response.body().toString(),PersonBean.class);
                            int status = personBean.getStatus();
                            if(status ==0 ){
                                // Status 0 bypasses the view and shows a centred toast through the
                                // application instance. Other statuses besides 1 show nothing.
                                ToastUtil.makeText(QiPaxiuApp.getIntance(),"没有数据",Toast.LENGTH_SHORT).showInCenter();
                            }else if(status ==1){
                                PersonBean.UserBean personBeanUser= personBean.getUser();
                                mView.get().showMineUserDatail(personBeanUser);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });
    }

    /**
     * Cancels every request tagged with this presenter, including follow actions still in flight,
     * then clears and drops the view.
     */
    public void cancelHttp() {
        OkGo.getInstance().cancelTag(this);
        mView.clear();
        mView=null;
    }
}
