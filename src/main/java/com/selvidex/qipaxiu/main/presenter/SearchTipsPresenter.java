/*
 * Runs keyword searches against a remote joke endpoint and passes the results to a search-tips
 * view. getSearchInfo builds the query URL, and getInfo issues an OkGo GET tagged with this
 * presenter. The callbacks parse the JSON reply and choose the view method from its status.
 * cancelHttp cancels requests carrying that tag and drops the view, after which the callbacks skip
 * their work.
 */
package com.selvidex.qipaxiu.main.presenter;

import com.alibaba.fastjson.JSON;
import com.selvidex.library.util.LogUtil;
import com.selvidex.qipaxiu.homePage.bean.HomeBean;
import com.selvidex.qipaxiu.main.contract.SearchTipsContract;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.util.List;

import javax.inject.Inject;

public class SearchTipsPresenter implements SearchTipsContract.Presenter {

    private static final String TAG = "SearchTipsPresenter";
    private WeakReference<SearchTipsContract.View> mView;

    @Inject
    public SearchTipsPresenter(SearchTipsContract.View view) {
        mView = new WeakReference<>(view);
    }

    @Override
    public void getSearchInfo(String keywords, int page) {
        // A keywords value of "a b&c" with page 2 yields keywords=a+b%26c&p=2, so the ampersand
        // cannot start a new parameter.
        String url = "http://app.jokeshow.example/search/joke?" + "keywords=" + encodeKeywords(keywords) + "&p=" + page;
        getInfo(url);
    }

    // 对搜索词进行URL编码，防止特殊字符篡改请求参数
    private static String encodeKeywords(String keywords) {
        try {
            // String.valueOf turns a null keyword into the text "null". UTF-8 is a charset every
            // Java platform must support, so the catch branch is not expected to run.
            return URLEncoder.encode(String.valueOf(keywords), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return String.valueOf(keywords);
        }
    }

    private void getInfo(String url) {
        OkGo.<String>get(url).tag(this).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                if (mView != null) {
                    LogUtil.d(TAG, "onSuccess: " + response.body());
                    HomeBean homeBeans =
                        JSON.parseObject(response.body().toString(), HomeBean.class);
                    LogUtil.d(TAG, "onResponse: " + homeBeans.toString());
                    int status = homeBeans.getStatus();
                    LogUtil.d(TAG, "onSuccess: " + status);
                    // Only statuses 0 and 1 reach the view; any other status is logged and
                    // ignored.
                    if (status == 0) {
                        mView.get().showErrorTip();
                    } else if (status == 1) {
                        List<HomeBean.ListBean> randomList = homeBeans.getList();
                        LogUtil.d(TAG, "onSuccess: " + randomList.toString());
                        mView.get().showSearchInfo(randomList);
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if (mView != null && mView.get() != null) {
                    mView.get().showErrorTip();
                }
            }
        });
    }

    public void cancelHttp() {
        OkGo.getInstance().cancelTag(this);
        mView.clear();
        // Nulling the field, not just clearing it, makes onSuccess skip its work for a reply that
        // arrives after cancellation.
        mView = null;
    }
}
