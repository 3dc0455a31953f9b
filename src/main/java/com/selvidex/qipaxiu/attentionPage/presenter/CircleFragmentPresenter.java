/*
 * Loads the user's circle data over HTTP and pushes it to the circle view. getMyCircleInfo builds
 * a fixed first-page request, and getInfo sends it through OkGo tagged with this presenter and
 * parses the body with fastjson into a NewCircleBean. The view is held weakly and read again in
 * each callback, so a view that was collected or dropped by cancelHttp is skipped. cancelHttp
 * clears the reference and cancels every request carrying this presenter's tag.
 */
package com.selvidex.qipaxiu.attentionPage.presenter;

import com.alibaba.fastjson.JSON;
import com.selvidex.library.util.LogUtil;
import com.selvidex.qipaxiu.attentionPage.contract.CircleFragmentContract;
import com.selvidex.qipaxiu.attentionPage.model.bean.NewCircleBean;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CircleFragmentPresenter implements CircleFragmentContract.Presenter {
    private static final String TAG = "CircleFragmentPresenter";
    /**
     * Weak so a pending request does not keep the screen alive; becomes null after cancelHttp.
     */
    private WeakReference<CircleFragmentContract.View> mView;
    private List<String> mTopicList = new ArrayList<>();//话题列表

    @Inject
    public CircleFragmentPresenter(CircleFragmentContract.View view) {
        mView = new WeakReference<>(view);
    }

    /*
    * 获取我的圈子信息
    * */
    @Override
    public void getMyCircleInfo() {
        // Always requests page 1; this presenter exposes no page argument.
        String url = "http://app.sample.example/dynamic/joke?p=1";
        getInfo(url);
    }
    private void getInfo(String url) {
        LogUtil.d(TAG, "url is " + url);
        OkGo.<String>get(url).tag(this)
            .execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    // Re-read on each callback because the view may have been collected, or
                    // cancelHttp may have nulled the field, while the request was in flight.
                    CircleFragmentContract.View view = mView != null ? mView.get() : null;
                    if (view != null) {
                        LogUtil.d(TAG, "onSuccess: " + response.body());
                        NewCircleBean circleBean = JSON.parseObject(response.body().toString(), NewCircleBean.class);
                        LogUtil.d(TAG, "onResponse: " + circleBean.toString());
                        int status = circleBean.getStatus();
                        LogUtil.d(TAG, "onSuccess: " + status);
                        // Status 0 shows the reload tip and 1 shows the unconcerned users list;
                        // any other value leaves the view unchanged.
                        switch (status) {
                            case 0://失败
                                view.showErrorTip(); //显示重新加载视图
                                break;
                            case 1://成功
                                List<NewCircleBean.UsersBean> userBean = circleBean.getUsers();
                                view.showUnconcernedView(userBean); //显示未关注的视图
                                break;
                        }
                    }
                }

                @Override
                public void onError(Response<String> response) {
                    super.onError(response);
                    CircleFragmentContract.View view = mView != null ? mView.get() : null;
                    if (view != null) {
                        view.showErrorTip(); //显示重新加载视图
                    }
                }
            });
    }

    /**
     * @function 取消网络请求
     */
    public void cancelHttp() {
        mView = null;
        OkGo.getInstance().cancelTag(this);
    }


}
