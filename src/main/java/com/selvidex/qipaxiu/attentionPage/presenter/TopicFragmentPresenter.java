/*
 * Loads the topic tab's data page by page over HTTP and splits it between hot topics and the
 * user's own topics on the view. getTopicInfo sends an OkGo GET tagged with this presenter, parses
 * the reply with fastjson into a NewTopicBean and dispatches on its status. The view is held
 * weakly; cancelHttp cancels the tagged requests and then nulls the reference, so any later reply
 * skips its updates.
 */
package com.selvidex.qipaxiu.attentionPage.presenter;

import com.alibaba.fastjson.JSON;
import com.selvidex.library.util.LogUtil;
import com.selvidex.qipaxiu.attentionPage.contract.TopicFragmentContract;
import com.selvidex.qipaxiu.attentionPage.model.bean.NewTopicBean;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.lang.ref.WeakReference;
import java.util.List;

import javax.inject.Inject;

public class TopicFragmentPresenter implements TopicFragmentContract.Presenter {
    private static final String TAG = "TopicFragmentPresenter";
    private WeakReference<TopicFragmentContract.View> mView;

    @Inject
    public TopicFragmentPresenter(TopicFragmentContract.View view) {
        mView = new WeakReference<>(view);
    }

    /*
    * 获取热门话题和我的话题
    * */
    @Override
    public void getTopicInfo(int page) {
        // The page number becomes the p query parameter; for example page 3 gives p=3.
        String url = "http://app.sample.example/dynamic/topic?p=" + page;
        LogUtil.d(TAG, "getTopicInfo url is " + url);
        OkGo.<String>get(url).tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // A reply that arrives after cancelHttp finds the field null and is
                        // ignored.
                        if (mView != null) {
                            LogUtil.d(TAG, "onSuccess: " + response.body().toString());
                            NewTopicBean topicBean = JSON.parseObject(response.body().toString(), NewTopicBean.class);
                            LogUtil.d(TAG, "onResponse: " + topicBean.toString());
                            int status = topicBean.getStatus();
                            LogUtil.d(TAG, "onSuccess: " + status);
                            switch (status) {
                                case 0://失败
                                    mView.get().showErrorTip(); //显示重新加载视图
                                    break;
                                case 1://成功
                                    // Hot topics are sent only for page 1, while the user's topics
                                    // are sent for every page, so page 2 updates only the
                                    // my-topics list.
                                    if (page == 1) {
                                        List<NewTopicBean.TopicsBean> hotList = topicBean.getTopics();
                                        mView.get().showHotTopic(hotList);
                                    }
                                    List<NewTopicBean.ListBean> myTopicList = topicBean.getList();
                                    mView.get().showMyTopic(myTopicList);
                                    break;
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Failures are not forwarded to the view.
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
