/*
 * Loads a user's favorites page by page and removes single favorites, reporting to a weakly held
 * view. getCollectData builds the URL with the user id, appenSplitePageInfo adds the page, and the
 * GET callback passes a MineCollectBean list (or null on status 0) to showCollectList.
 * deleteCollectItem is marked as a main-thread RxBus subscriber for the DELETE_COLLECT tag. It
 * posts the joke id and reports the result with the item's index. Both requests are tagged with
 * this presenter, so cancelHttp can stop them before dropping the view.
 */
package com.selvidex.qipaxiu.minePage.presenter;

import com.alibaba.fastjson.JSON;
import com.selvidex.library.util.LogUtil;
import com.selvidex.qipaxiu.minePage.contract.MineCollectContract;
import com.selvidex.qipaxiu.minePage.model.bean.MineCollectBean;
import com.selvidex.qipaxiu.minePage.model.bean.MineDeleteHistoryBean;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.lang.ref.WeakReference;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的页面收藏的presenter
 */

public class MineCollectPresenter implements MineCollectContract.Presenter {
    /**
     * Set to null by cancelHttp. Both callbacks test for null before touching the view.
     */
    private WeakReference<MineCollectContract.View> mView;
    private static final String TAG = "MineCollectPresenter";

    @Inject
    public MineCollectPresenter(MineCollectContract.View view){
        this.mView = new WeakReference<>(view);
    }

    public void cancelHttp() {
        OkGo.getInstance().cancelTag(this);
        mView.clear();
        mView= null;
    }

    @Override
    public void getCollectData(int userId, int pagerIndex) {
        String url="http://app.jokeshow.example/user/favorites?user_id="+userId;
        // This must run after user_id is added, because it appends with &. For example, user 7 and
        // page 2 give favorites?user_id=7&p=2.
        url = appenSplitePageInfo(url,pagerIndex);
        LogUtil.d(TAG, "getCollectData url is "+url);
        OkGo.<String>get(url).tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if(mView != null){
                            LogUtil.d(TAG, "onSuccess: "+response.body());
                            MineCollectBean collectBean = JSON.parseObject(response.body().toString(),MineCollectBean.class);
                            LogUtil.d(TAG, "onResponse: "+collectBean.toString());
                            int status = collectBean.getStatus();
                            LogUtil.d(TAG, "onSuccess: "+status);
                            // Status 0 passes null rather than an empty list, so the view must
                            // accept null. Statuses other than 0 and 1 show nothing.
                            if(status ==0 ){
                                mView.get().showCollectList(null);
                            }else if(status == 1){
                                    List<MineCollectBean.ListBean> homeBeansList = collectBean.getList();
                                    LogUtil.d(TAG, "onSuccess: "+homeBeansList.toString());
                                    mView.get().showCollectList(homeBeansList);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LogUtil.d(TAG, "getHomeData onError");
                    }
                });
    }

    /**
     * Assumes url already has a query string, because it adds &p= and never ?.
     */
    private String appenSplitePageInfo(String url, int pagerIndex) {
        return  url + "&p="+pagerIndex;
    }

    @Override
    @Subscribe(thread = EventThread.MAIN_THREAD, tags = {@Tag("DELETE_COLLECT")})
    public void deleteCollectItem(MineDeleteHistoryBean bean) {
        // The item index is not sent to the server. It travels in the bean only so that the
        // success branch can tell the view which row to remove.
        LogUtil.d(TAG,"jokeId is "+bean.getmJokeId() + " itemIndex is "+bean.getmItemIndex());
        OkGo.<String>post("http://app.jokeshow.example/usercenterajax/cancelfavorite").tag(this)
                .params("joke_id", bean.getmJokeId())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if(mView != null){
                            LogUtil.d(TAG,"response is "+response.body().toString());
                            try {
                                // Uses org.json because only status is read. optInt returns 0 when
                                // status is missing, which lands in the failure branch.
                                JSONObject object = new JSONObject(response.body().toString());
                                int status =object.optInt("status");
                                if(status == 0){
                                    mView.get().showDeleteFailed();
                                }else if(status == 1){
                                    mView.get().showDeleteSuccess(bean.getmItemIndex());
                                }

                            } catch (JSONException e) {
                                // A malformed reply is only logged, so the view hears neither
                                // success nor failure.
                                LogUtil.e(TAG,"deleteHistory parse JSONObject error");
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });
    }
}
