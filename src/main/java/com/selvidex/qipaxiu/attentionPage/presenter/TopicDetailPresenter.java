/*
 * Fetches one topic's detail and its jokes over HTTP and passes them to the topic detail view.
 * getTopicDetailInfo delegates to getInfo, which loads the topic, its users and the first jokes,
 * while getMoreTipsList loads a further page of jokes for the same topic. Both send OkGo GET
 * requests tagged with this presenter, parse the body with fastjson and read the weakly held view
 * on callback. cancelHttp cancels every request with that tag, then drops the view reference so
 * later callbacks skip their updates.
 */
package com.selvidex.qipaxiu.attentionPage.presenter;

import com.alibaba.fastjson.JSON;
import com.selvidex.library.util.LogUtil;
import com.selvidex.qipaxiu.attentionPage.contract.TopicDetailContract;
import com.selvidex.qipaxiu.attentionPage.model.bean.TopicDetailBean;
import com.selvidex.qipaxiu.homePage.bean.HomeBean;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

public class TopicDetailPresenter implements TopicDetailContract.Presenter {
    private static final String TAG = "TopicDetailPresenter";
    /**
     * Weak so in-flight requests do not pin the screen; set to null by cancelHttp.
     */
    private WeakReference<TopicDetailContract.View> mView;

    @Inject
    public TopicDetailPresenter(TopicDetailContract.View view) {
        mView = new WeakReference<>(view);
    }

    /*
    * 获取话题详情
    * */
    @Override
    public void getTopicDetailInfo(int topicId) {
        getInfo(topicId);
    }

    /*
    * 加载更多笑话
    * */
    @Override
    public void getMoreTipsList(int topicId, int page) {
        // The page number goes into the p query parameter; for example topicId 7 and page 2 give
        // topic_id=7&p=2.
        String url = "http://app.sample.example/topic/getjokes?topic_id=" + topicId + "&p=" + page;
        LogUtil.d(TAG, "getMoreTipsList url is " + url);
        OkGo.<String>get(url).tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (mView != null) {
                            LogUtil.d(TAG, "onSuccess: " + response.body());
                            // This response is parsed as HomeBean, and only its list is passed to
                            // the view.
                            HomeBean detailBean = JSON.parseObject(response.body().toString(), HomeBean.class);
                            LogUtil.d(TAG, "onResponse: " + detailBean.toString());
                            int status = detailBean.getStatus();
                            LogUtil.d(TAG, "onSuccess: " + status);
                            switch (status) {
                                case 0:
                                    mView.get().showErrorTip();
                                    break;
                                case 1:
                                    mView.get().showTopicListInfo(detailBean.getList());
                                    break;
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // On failure only the base callback's handling runs; the view is not
                        // notified.
                        super.onError(response);
                    }
                });
    }


    private void getInfo(int id) {
        String url = "http://app.sample.example/topic/jokes?topic_id=" + id;
        LogUtil.d(TAG, "getInfo url is " + url);
        OkGo.<String>get(url).tag(this)
            .execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    // Both the field and its referent are checked, so a cleared reference or a
                    // collected view skips every update.
                    if (mView != null && mView.get() != null) {
                        LogUtil.d(TAG, "onSuccess: " + response.body().toString());
                        TopicDetailBean detailBean = JSON.parseObject(response.body().toString(),TopicDetailBean.class);
                        LogUtil.d(TAG, "onResponse: " + detailBean.toString());
                        int status = detailBean.getStatus();
                        LogUtil.d(TAG, "onSuccess: " + status);
                        // Status 1 updates the header first (topic, users, and the joke count
                        // taken from the topic) and then the joke list; status 0 shows the error
                        // tip; other values do nothing.
                        switch (status){
                            case 0:
                                mView.get().showErrorTip();
                                break;
                            case 1:
                                mView.get().showTopicDetailInfo(detailBean.getTopic(),detailBean.getUsers(),detailBean.getTopic().getJoke_count());
                                mView.get().showTopicListInfo(detailBean.getList());
                                break;
                        }

                    }
                }

                @Override
                public void onError(Response<String> response) {
                    super.onError(response);
                    // Request failures show the same error tip as a status 0 reply.
                    if (mView != null && mView.get() != null) {
                        mView.get().showErrorTip();
                    }
                }
            });
    }

    /**
     * @function 取消网络请求
     */
    public void cancelHttp() {
        // Cancels all requests tagged with this presenter, from both getInfo and getMoreTipsList.
        OkGo.getInstance().cancelTag(this);
        mView = null;
    }


}
