/*
 * Loads pages of user lists and shows them on a weakly held view. The list is either a user's
 * follows or fans, or the users matching a search keyword. getConcernData and getUserListwithKey
 * only build URLs, and both hand them to getInfo. getInfo sends a GET tagged with this presenter
 * and parses ConcernBean in the callback. cancelHttp cancels those requests and nulls the view
 * reference.
 */
package com.selvidex.qipaxiu.minePage.presenter;

import com.alibaba.fastjson.JSON;
import com.selvidex.library.util.LogUtil;
import com.selvidex.qipaxiu.minePage.contract.MineConcernContract;
import com.selvidex.qipaxiu.minePage.model.bean.ConcernBean;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLEncoder;

import javax.inject.Inject;

/**
 * 我的页面关注和粉丝列表的presenter
 */

public class MineConcernPresenter implements MineConcernContract.Presenter {
    private WeakReference<MineConcernContract.View> mView;
    private static final String TAG="MineConcernPresenter";

    @Inject
    public MineConcernPresenter(MineConcernContract.View view){

        this.mView = new WeakReference<>(view);

    }

    public void cancelHttp() {
        OkGo.getInstance().cancelTag(this);
        mView.clear();
        mView= null;
    }

    @Override
    public void getConcernData(int userId, String channel, int pagerIndex) {
        String url="http://app.jokeshow.example/";
        LogUtil.d(TAG,"user id is "+userId);
        // channel must equal one of the two exact labels. Any other value, including null, sends
        // no request and leaves the view untouched.
        if("关注".equals(channel)){
            url=url+"user/follows?user_id="+userId+"&p="+pagerIndex;
            getInfo(url);
        }else if("粉丝".equals(channel)){
            url = url + "user/fans?user_id="+userId+"&p="+pagerIndex;
            getInfo(url);
        }
    }

    @Override
    public void getUserListwithKey(String keywords, int pagerIndex) {
       LogUtil.d(TAG, "getUserListwithKey keywords is " + keywords + " page is " + pagerIndex);
        // keywords are user input and may contain reserved URL characters
        String encodedKeywords = keywords;
        // Null keywords skip encoding and appear as the text null in the URL.
        if(keywords != null){
            try {
                // Percent-encodes the keywords so that spaces and symbols like & or ? cannot split
                // the query. For example, "a b" becomes a+b.
                encodedKeywords = URLEncoder.encode(keywords, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                // Java requires UTF-8 support, so this raw-text fallback is not expected to run.
                encodedKeywords = keywords;
            }
        }
        String url="http://app.jokeshow.example/";
        url = url + "search/user?keywords="+encodedKeywords+"&p="+pagerIndex;
        getInfo(url);
    }

    private void getInfo(String url) {
        LogUtil.d(TAG, "url is "+url);
        OkGo.<String>get(url).tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // This covers both a cancelled presenter and a collected view. The single
                        // local read is used for every call below.
                        final MineConcernContract.View view = mView == null ? null : mView.get();
                        if(view != null){
                            LogUtil.d(TAG, "onSuccess: "+response.body());
                            ConcernBean concernBean = JSON.parseObject(response.body().toString(),ConcernBean.class);
                            LogUtil.d(TAG, "onResponse: "+concernBean.toString());
                            int status = concernBean.getStatus();
                            LogUtil.d(TAG, "onSuccess: "+status);
                            // Status 0 shows the error tip and 1 shows the list. Other values do
                            // nothing.
                            if(status ==0 ){
                                view.showErrorTip();
                            }else if(status == 1){
                                view.showConcernList(concernBean.getList());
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
