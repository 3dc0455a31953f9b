/*
 * Fetches topic pages over HTTP and passes the parsed list to a view held through a weak
 * reference. getTopicDataWord picks either the plain topic endpoint or the keyword search
 * endpoint. Each request is tagged with the presenter, so cancelHttp can cancel all of them at
 * once. Both callbacks parse the body with fastjson and show a centered toast when status is 0.
 * They hand the list to the view when status is 1 and drop every other status. After cancelHttp
 * the reference is null, so callbacks that arrive late skip their work.
 */
package com.selvidex.qipaxiu.issuePage.presenter;

import android.text.TextUtils;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.selvidex.library.util.LogUtil;
import com.selvidex.library.util.ToastUtil;
import com.selvidex.qipaxiu.issuePage.contract.IssueTopicContract;
import com.selvidex.qipaxiu.issuePage.model.bean.IssueTopicBean;
import com.selvidex.qipaxiu.main.app.QiPaxiuApp;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.util.List;

import javax.inject.Inject;

/**
 * 话题搜索
 */

public class IssueTopicPresenter implements IssueTopicContract.Presenter {

    private static final String URL = "http://api.example/topic/index?p=";
    private static final String SERVICE_URL = "http://api.example/search/topic?keywords=";

    private static final String TAG = "IssueTopicPresenter";
    /**
     * Weak so that a pending request does not hold the view; cancelHttp sets it to null, which is
     * what the callbacks' null checks test.
     */
    private WeakReference<IssueTopicContract.View> mView;

    @Inject
    public IssueTopicPresenter(IssueTopicContract.View view) {
        this.mView = new WeakReference<>(view);
    }

    @Override
    public void getTopicDataWord(int p, String words) {
        String uri;
        // Null or empty words load the plain list; any other text goes to search. Example: p=2
        // with words "a b" gives SERVICE_URL + "a+b&p=2", while p=3 with empty words gives URL +
        // "3".
        if (!TextUtils.isEmpty(words)) {
            try {
                uri = SERVICE_URL + URLEncoder.encode(words, "UTF-8") + "&p=" + p;
            } catch (UnsupportedEncodingException e) {
                uri = SERVICE_URL + words + "&p=" + p;
            }
            getSerchInfo(uri);
        } else {
            uri = URL + p;
            getInfo(uri);
        }
    }

    private void getInfo(String url) {
        OkGo.<String>get(url)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (mView != null) {
                            IssueTopicBean listBean = JSON.parseObject(response.body().toString(), IssueTopicBean.class);
                            LogUtil.d(TAG, "onResponse: " + listBean.toString());
                            int status = listBean.getStatus();
                            LogUtil.d(TAG, "onSuccess: "+status);
                            // Only statuses 0 and 1 lead to any action; any other value is logged
                            // and then ignored.
                            if (status==0){
                                //没有更多的数据
                                ToastUtil.makeText(QiPaxiuApp.getIntance(),"没有数据", Toast.LENGTH_SHORT).showInCenter();
                            }else if (status==1){
                                List<IssueTopicBean.ListBean> listBeanList = listBean.getList();
                                // Plain results go to showTopicList; getSerchInfo sends its
                                // results to showSearchList instead.
                                mView.get().showTopicList(listBeanList);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });
    }

    private void getSerchInfo(String url) {
        OkGo.<String>get(url)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (mView != null) {
                            LogUtil.d(TAG, "onResponse: " + response.body().toString());
                            IssueTopicBean listBean = JSON.parseObject(response.body().toString(), IssueTopicBean.class);
                            LogUtil.d(TAG, "onResponse: " + listBean.toString());
                            int status = listBean.getStatus();
                            LogUtil.d(TAG, "onSuccess: "+status);
                            if (status==0){
                                //没有更多的数据
                                ToastUtil.makeText(QiPaxiuApp.getIntance(),"没有数据", Toast.LENGTH_SHORT).showInCenter();
                            }else if (status==1){
                                List<IssueTopicBean.ListBean> listBeanList = listBean.getList();
                                mView.get().showSearchList(listBeanList);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });
    }

    public void cancelHttp() {
        // Cancels every request tagged with this presenter, then clears and drops the view
        // reference. Call it at most once, because a second call reaches mView.clear() with mView
        // already null.
        OkGo.getInstance().cancelTag(this);
        mView.clear();
        mView = null;
    }

}
