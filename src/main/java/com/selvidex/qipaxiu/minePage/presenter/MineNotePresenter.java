/*
 * Fetches one page of the user's own joke list over HTTP and hands it to a weakly held view. The
 * reply is parsed with fastjson into HomeBean; status 1 passes its list to showNoteList, while
 * status 0 and request errors both pass null, so the view sees the same value for both. cancelHttp
 * aborts the tagged requests and nulls the view field that the callbacks check.
 */
package com.selvidex.qipaxiu.minePage.presenter;

import com.alibaba.fastjson.JSON;
import com.selvidex.library.util.LogUtil;
import com.selvidex.qipaxiu.homePage.bean.HomeBean;
import com.selvidex.qipaxiu.minePage.contract.MineNoteContract;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.lang.ref.WeakReference;
import java.util.List;

import javax.inject.Inject;

/**
 * description: 这是我的搞笑笔记fragment对应的Presenter中介
 */
public class MineNotePresenter implements MineNoteContract.Presenter {

    private final static String TAG = "MineNotePresenter";
    /**
     * Weak reference to the view; null after cancelHttp, and both callbacks test it before any
     * view call.
     */
    private WeakReference<MineNoteContract.View> mView;

    @Inject
    public MineNotePresenter(MineNoteContract.View mView) {
        this.mView = new WeakReference<MineNoteContract.View>(mView);
    }


    @Override
    public void getNoteData(int startPageIndex) {

        // e.g. startPageIndex 1 gives .../usercenter/jokes?p=1.
        final String urlString = "http://app.funny.example/usercenter/jokes?p=" + startPageIndex;

        LogUtil.d(TAG,"getNoteData url is "+urlString);

        OkGo.<String>get(urlString)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (MineNotePresenter.this.mView != null) {
                            LogUtil.d(TAG, "onSuccess: " + response.body());
                            HomeBean data = JSON.parseObject(response.body().toString(), HomeBean.class);
                            LogUtil.d(TAG, "onResponse: " + data.toString());
                            int status = data.getStatus();
                            LogUtil.d(TAG, "onSuccess: " + status);
                            if (status == 0) {
                                // A status of 0 reaches the view as null, the same value sent on
                                // request errors; a status other than 0 or 1 leaves the view
                                // untouched.
                                mView.get().showNoteList(null);
                            } else if (status == 1) {
                                List<HomeBean.ListBean> beans = data.getList();
                                LogUtil.d(TAG, "onSuccess: " + beans.toString());
                                mView.get().showNoteList(beans);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Errors are logged and reported to the view as a null list.
                        LogUtil.d(TAG, "getHomeData onError");
                        if (MineNotePresenter.this.mView != null && mView.get() != null) {
                            mView.get().showNoteList(null);
                        }
                    }
                });
    }

    /**
     * Cancels every request tagged with this presenter first, then drops the view so late
     * callbacks find mView null.
     */
    public void cancelHttp() {
        OkGo.getInstance().cancelTag(this);
        mView.clear();
        mView = null;
    }
}
