/*
 * Presenter for a comment thread: it loads one page of replies to a review and posts new replies,
 * reporting the results to a view held through a weak reference. getCommendInfo builds a GET query
 * from review_id and page and hands it to getInfo, while sendCommendInfo posts form fields. Both
 * requests are tagged with this presenter, so cancelHttp can abort them together before it clears
 * and nulls the view reference, and the success callbacks skip their work once mView is null.
 * Responses are parsed with fastjson and branched on a status field: 0 means failure, 1 means
 * success, and any other value leaves the view untouched.
 */
package com.selvidex.qipaxiu.main.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.selvidex.library.util.LogUtil;
import com.selvidex.qipaxiu.main.contract.CommendDetailContract;
import com.selvidex.qipaxiu.main.model.bean.CommendItemBean;
import com.selvidex.qipaxiu.main.model.bean.CommendListBean;
import com.selvidex.qipaxiu.main.model.bean.TipsDetailCommendBean;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.lang.ref.WeakReference;
import java.util.List;

import javax.inject.Inject;

public class CommendDetailPresenter implements CommendDetailContract.Presenter {

    private static final String TAG = "CommendDetailPresenter";
    /**
     * Held weakly so in-flight callbacks do not keep the view reachable; cancelHttp clears it and
     * sets the field to null.
     */
    private WeakReference<CommendDetailContract.View> mView;

    @Inject
    public CommendDetailPresenter(CommendDetailContract.View view) {
        mView = new WeakReference<>(view);
    }

    @Override
    public void getCommendInfo(int review_id, int page) {
        // Example: review_id 12 and page 2 give a query ending in ?review_id=12&p=2, with both
        // ints appended as plain text.
        String url = "http://app.demo-host.example/joke/getatreviews" + "?review_id=" + review_id + "&p=" + page;
        getInfo(url);
    }

    @Override
    public void sendCommendInfo(int joke_id, int at_user_id, int review_id, int sub_review_id, String info) {
        // Null or empty text returns before any request is made, so the view receives no callback
        // at all in that case.
        if (TextUtils.isEmpty(info)) {
            LogUtil.d(TAG, "sendCommendInfo info is null");
            return;
        }
        LogUtil.d(TAG, "sendCommendInfo joke_id " + joke_id + " at_user_id is " + at_user_id + " review_id is " + review_id + " sub_review_id is " + sub_review_id + " info is " + info);
        // Tagging with this lets cancelHttp cancel this post together with any pending getInfo
        // request.
        OkGo.<String>post("http://app.demo-host.example/jokeajax/review")
                .tag(this)
                .params("joke_id", joke_id)
                .params("at_user_id", at_user_id)
                .params("review_id", review_id)
                .params("sub_review_id", sub_review_id)
                .params("info", info)
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(Response<String> response) {
                        if (mView != null) {
                            LogUtil.d(TAG,response.body().toString());
                            // The reply body is parsed into CommendItemBean; on status 1 its data
                            // goes to refreshCommendList, and on status 0 its msg is shown as the
                            // error.
                            CommendItemBean commendItemBean = JSON.parseObject(response.body().toString(), CommendItemBean.class);
                            int status = commendItemBean.getStatus();
                            //0的话提示用户数据错误
                            if (status == 0) {
                                mView.get().showCommendError(commendItemBean.getMsg());
                            } else if (status == 1) {
                                //如果为1则刷新评论列表
                                mView.get().refreshCommendList(commendItemBean.getData());
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // A network failure reports a null message, whereas status 0 passes the
                        // server's msg.
                        if (mView != null && mView.get() != null) {
                            mView.get().showCommendError(null);
                        }
                    }
                });
    }


    /**
     * 请求后台评论信息
     */
    private void getInfo(String url) {
        LogUtil.d(TAG, "getInfo url is " + url);
        OkGo.<String>get(url)
                .tag(this)
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(Response<String> response) {
                        if (mView != null) {
                            LogUtil.d(TAG, "onSuccess: " + response.body().toString());
                            CommendListBean listBean = JSON.parseObject(response.body().toString(), CommendListBean.class);
                            LogUtil.d(TAG, "onResponse: " + listBean.toString());
                            // Status 0 is shown as a null list, and status 1 passes getList()
                            // straight to showCommendInfo.
                            int status = listBean.getStatus();
                            LogUtil.d(TAG, "onSuccess: " + status);
                            if (status == 0) {
                                mView.get().showCommendInfo(null);
                            } else if (status == 1) {
                                List<TipsDetailCommendBean.CommendBean> datas = listBean.getList();
                                LogUtil.d(TAG, "onSuccess: " + datas.toString());
                                mView.get().showCommendInfo(datas);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Failed list requests only run the base handling, and the view is not
                        // told, unlike the error path of sendCommendInfo.
                        super.onError(response);

                    }
                });
    }

    /**
     * Cancels every request tagged with this presenter, then clears and nulls the view reference,
     * which the success callbacks test before touching the view.
     */
    public void cancelHttp() {
        OkGo.getInstance().cancelTag(this);
        mView.clear();
        mView = null;
    }

}
