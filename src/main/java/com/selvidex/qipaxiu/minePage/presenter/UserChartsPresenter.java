/*
 * Requests one page of the user ranking and shows it on a weakly held view. fastjson maps the
 * reply onto PaiHangUserBean; status 1 stores its list in a field and passes it to showUserCharts,
 * while status 0 and request errors both show the error tip. cancelHttp aborts requests tagged
 * with this presenter and nulls the view field that the callbacks check.
 */
package com.selvidex.qipaxiu.minePage.presenter;

import com.alibaba.fastjson.JSON;
import com.selvidex.library.util.LogUtil;
import com.selvidex.qipaxiu.minePage.contract.UserChartsContract;
import com.selvidex.qipaxiu.minePage.model.bean.PaiHangUserBean;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.lang.ref.WeakReference;
import java.util.List;

import javax.inject.Inject;

public class UserChartsPresenter implements UserChartsContract.Presenter {
    private final static String TAG = "UserChartsPresenter";
    private WeakReference<UserChartsContract.View> mView;
    /**
     * Holds only the list from the most recent successful page; each success replaces it rather
     * than appending.
     */
    private List<PaiHangUserBean.ListBean> paiHangUserBeanList;


    @Inject
    public UserChartsPresenter(UserChartsContract.View mView) {
        this.mView = new WeakReference<>(mView);
    }


    @Override
    public void getUserChartsData(int startPageIndex) {
        // e.g. page 3 requests .../rank/user?p=3.
        String url = "http://app.funny.example/rank/user?p=" + startPageIndex;
        getTestData(url);
    }

    /**
     * Every request is tagged with this presenter so cancelHttp can cancel it.
     */
    private void getTestData(String url) {
        LogUtil.d(TAG, "url is " + url);
        OkGo.<String>get(url)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (UserChartsPresenter.this.mView != null) {
                            PaiHangUserBean paiHangUserBean = JSON.parseObject(response.body().toString(), PaiHangUserBean.class);
                            int status = paiHangUserBean.getStatus();
                            if (status == 0) {
                                mView.get().showErrorTip();
                            } else if (status == 1) {
                                paiHangUserBeanList = paiHangUserBean.getList();
                                mView.get().showUserCharts(paiHangUserBeanList);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        if (UserChartsPresenter.this.mView != null && mView.get() != null) {
                            mView.get().showErrorTip();
                        }
                    }
                });
    }

    /**
     * Cancelling comes before nulling the view, so any callback still delivered sees mView null
     * and leaves the view alone.
     */
    public void cancelHttp() {
        OkGo.getInstance().cancelTag(this);
        mView.clear();
        mView = null;
    }
}
