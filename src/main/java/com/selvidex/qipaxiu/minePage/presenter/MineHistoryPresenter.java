/*
 * Loads the user's paged history, deletes single entries on a bus event and clears all of it,
 * reporting each outcome to a view held only through a weak reference. Every request is sent
 * through OkGo tagged with this presenter, so cancelHttp can abort them all at once. Each success
 * callback reads a status field from the reply: 1 drives the view update, 0 shows a failure
 * message, and any other value changes nothing. cancelHttp nulls the view field, and each success
 * callback tests that field first, so replies arriving afterwards skip the view.
 */
package com.selvidex.qipaxiu.minePage.presenter;

import com.alibaba.fastjson.JSON;
import com.selvidex.library.util.LogUtil;
import com.selvidex.qipaxiu.minePage.contract.MineHistoryContract;
import com.selvidex.qipaxiu.minePage.model.bean.MineDeleteHistoryBean;
import com.selvidex.qipaxiu.minePage.model.bean.MineHistoryBean;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class MineHistoryPresenter implements MineHistoryContract.Presenter {
    private final static String TAG = "MineHistoryPresenter";
    /**
     * Weak so the presenter does not keep the view alive; set to null by cancelHttp, and the
     * callbacks test it before calling the view.
     */
    private WeakReference<MineHistoryContract.View> mView;


    @Inject
    public MineHistoryPresenter(MineHistoryContract.View mView) {
        this.mView = new WeakReference<>(mView);
    }

    @Override
    public void getAllHistory(int startPageIndex) {
        // The page number becomes the p query parameter, e.g. startPageIndex 2 requests
        // .../usercenter/historys?p=2.
        String urlString = "http://app.funny.example/usercenter/historys?p=" + startPageIndex;
        getInfo(urlString);
    }

    /**
     * Invoked through RxBus for events posted under the DELETE_HISTORY tag, delivered on the main
     * thread.
     */
    @Subscribe(
            tags = {
                    @Tag("DELETE_HISTORY")
            },
            thread = EventThread.MAIN_THREAD
    )
    public void deleteHistory(final MineDeleteHistoryBean mineDeleteHistoryBean) {
        LogUtil.d(TAG, "jokeId is " + mineDeleteHistoryBean.getmJokeId() + " itemIndex is " + mineDeleteHistoryBean.getmItemIndex());
        // Only the joke id is sent, as the joke_id form parameter; the item index stays local and
        // tells the view which row to refresh once the server confirms.
        OkGo.<String>post("http://app.funny.example/usercenterajax/delhistory")
                .tag(this)
                .params("joke_id", mineDeleteHistoryBean.getmJokeId())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (MineHistoryPresenter.this.mView != null) {
                            LogUtil.d(TAG, "response is " + response.body().toString());
                            try {
                                JSONObject jsonObject = new JSONObject(response.body().toString());
                                // optInt yields 0 when status is missing or not numeric, so such a
                                // reply shows the failed-delete toast.
                                int status = jsonObject.optInt("status");
                                if (status == 0) {
                                    mView.get().showClearItemFailedToast();
                                } else if (status == 1) {
                                    mView.get().refreshHistoryList(mineDeleteHistoryBean.getmItemIndex());
                                }
                            } catch (JSONException e) {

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

    @Override
    public void clearAllHistory() {
        OkGo.<String>post("http://app.funny.example/usercenterajax/delHistoryAll")
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (MineHistoryPresenter.this.mView != null) {
                            LogUtil.d(TAG, response.body().toString());
                            try {
                                JSONObject jsonObject = new JSONObject(response.body().toString());
                                // As in deleteHistory, a missing status reads as 0 and shows the
                                // failure toast; on 1 the view empties its whole list.
                                int status = jsonObject.optInt("status");
                                if (status == 0) {
                                    mView.get().showClearFailedToast();
                                } else if (status == 1) {
                                    mView.get().clearAllHistory();
                                }
                            } catch (JSONException e) {
                                LogUtil.e(TAG,"clearAllHistory parse JSONObject error");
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
     * Shared GET for the history list: fastjson maps the reply body onto MineHistoryBean, then
     * status 0 shows the error tip and status 1 hands the bean's list to the view.
     */
    private void getInfo(String url) {
        LogUtil.d(TAG, "getInfo url is " + url);
        OkGo.<String>get(url)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (MineHistoryPresenter.this.mView != null) {
                            LogUtil.d(TAG, "onSuccess: " + response.body());
                            MineHistoryBean bean = JSON.parseObject(response.body().toString(), MineHistoryBean.class);
                            LogUtil.d(TAG, "onResponse: " + bean.toString());
                            int status = bean.getStatus();
                            LogUtil.d(TAG, "onSuccess: " + status);
                            if (status == 0) {
                                mView.get().showErrorTip();
                            } else if (status == 1) {
                                mView.get().showAllHistory(bean.getList());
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
     * Cancels all pending requests tagged with this presenter before clearing and nulling the view
     * reference; any callback still delivered sees the null field and skips the view.
     */
    public void cancelHttp() {
        OkGo.getInstance().cancelTag(this);
        mView.clear();
        mView = null;
    }
}
