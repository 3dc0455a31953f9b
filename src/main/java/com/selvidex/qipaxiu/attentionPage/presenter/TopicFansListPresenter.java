/*
 * Loads one page of a topic's followers over HTTP and hands the list to the fans view. getFansData
 * builds the request from topic id and page, and getInfo sends it through OkGo tagged with this
 * presenter and parses the reply with fastjson into a TopicFansListBean. The view is held weakly
 * and read again on each reply; cancelHttp cancels the tagged requests and clears the reference.
 */
package com.selvidex.qipaxiu.attentionPage.presenter;

import com.alibaba.fastjson.JSON;
import com.selvidex.library.util.LogUtil;
import com.selvidex.qipaxiu.attentionPage.contract.TopicFansListContract;
import com.selvidex.qipaxiu.attentionPage.model.bean.TopicFansListBean;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

public class TopicFansListPresenter implements TopicFansListContract.Presenter {

    private static final String TAG = "TopicFansListPresenter";
    private WeakReference<TopicFansListContract.View> mView;

    @Inject
    public TopicFansListPresenter(TopicFansListContract.View view) {
        mView = new WeakReference<>(view);
    }

    @Override
    public void getFansData(int topicId, int page) {
        // For example topicId 3 and page 1 produce topic_id=3&p=1.
        String url = "http://app.sample.example/topic/getfollows?topic_id=" + topicId + "&p=" + page;
        getInfo(url);
    }

    private void getInfo(String url) {
        OkGo.<String>get(url).tag(this)
            .execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    // A null here, from a collected view or an earlier cancelHttp, skips parsing
                    // entirely.
                    TopicFansListContract.View view = mView != null ? mView.get() : null;
                    if (view != null) {
                        LogUtil.d(TAG, "onSuccess: " + response.body());
                        TopicFansListBean data = JSON.parseObject(response.body().toString(), TopicFansListBean.class);
                        LogUtil.d(TAG, "onResponse: " + data.toString());
                        int status = data.getStatus();
                        LogUtil.d(TAG, "onSuccess: " + status);
                        // Status 0 shows the reload tip and 1 shows the followers list; other
                        // values leave the view as is.
                        switch (status) {
                            case 0://失败
                                view.showErrorTip(); //显示重新加载视图
                                break;
                            case 1://成功
                                view.showFansList(data.getList());
                                break;
                        }
                    }
                }

                @Override
                public void onError(Response<String> response) {
                    // Network failures are not forwarded to the view.
                    super.onError(response);
                }
            });


    }


    /**
     * @function 取消网络请求
     */
    public void cancelHttp() {
        OkGo.getInstance().cancelTag(this);
        mView = null;
    }
}
