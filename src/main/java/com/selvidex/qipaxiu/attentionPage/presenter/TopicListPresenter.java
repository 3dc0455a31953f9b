/*
 * Loads pages of topics over HTTP, either a plain listing or a keyword search, and hands the
 * parsed result to a view that is held only through a weak reference. Both public fetch methods
 * build a URL and pass it to getInfo. getInfo issues a GET tagged with this presenter, parses the
 * JSON body into TopicListBean, and uses its status to choose between the error tip and the topic
 * list. cancelHttp cancels pending requests carrying that tag and drops the view reference, which
 * the success callback checks before it touches the view.
 */
package com.selvidex.qipaxiu.attentionPage.presenter;

import android.net.Uri;

import com.alibaba.fastjson.JSON;
import com.selvidex.library.util.LogUtil;
import com.selvidex.qipaxiu.attentionPage.contract.TopicListContract;
import com.selvidex.qipaxiu.attentionPage.model.bean.TopicListBean;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

public class TopicListPresenter implements TopicListContract.Presenter{
    private static final String TAG = "TopicListPresenter";
    /**
     * Weak so the presenter does not keep the view alive; cancelHttp sets it to null, and
     * onSuccess tests for that before calling the view.
     */
    private WeakReference<TopicListContract.View> mView;

    @Inject
    public TopicListPresenter(TopicListContract.View view) {
        mView = new WeakReference<>(view);
    }

    @Override
    public void getTopicListData(int page) {
        // The page number is appended as is, so page 2 gives "...topic/index?p=2".
        String url = "http://app.funshow.example/topic/index?p="+page;
        getInfo(url);
    }

    /**
     * Searches topics by keyword for one page. Both values are placed into the query string,
     * with the keywords percent-encoded.
     */
    @Override
    public void getTopicListDataWithKey(String keywords, int page) {
        String url = "http://app.funshow.example/search/topic?keywords="+Uri.encode(keywords)+"&p="+page;
        getInfo(url);
    }

    /**
     * Tagging the request with this presenter is what lets cancelHttp find and cancel it later.
     */
    private void getInfo(String url){
        LogUtil.d(TAG,"url is "+url);
        OkGo.<String>get(url).tag(this).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                if(mView!=null){
                    LogUtil.d("TAG", "onSuccess: "+response.body());
                    TopicListBean rsBean = JSON.parseObject(response.body().toString(), TopicListBean.class);
                    LogUtil.d("TAG", "onResponse: "+rsBean.toString());
                    int status = rsBean.getStatus();
                    LogUtil.d("TAG", "onSuccess: "+status);
                    // Status 0 shows the error tip and 1 shows the list; any other status leaves
                    // the view unchanged.
                    if(status==0){
                        mView.get().showErrorTip();
                    }else if(status==1){
                        mView.get().showTopicList(rsBean.getList());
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
     * Call when the view goes away; after this, late responses no longer reach the view.
     */
    public void cancelHttp(){
        OkGo.getInstance().cancelTag(this);
        mView= null;
    }
}
