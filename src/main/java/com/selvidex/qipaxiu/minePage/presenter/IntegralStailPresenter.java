/*
 * Loads one page of the user's points records and shows them on a weakly held view.
 * getIntegralInfo sends a GET tagged with this presenter. The success callback parses the body
 * into the same JiFenStailBean used for experience records and shows the list or an error tip.
 * Failures reach only the base onError, so the view gets no notice. cancelHttp cancels the tagged
 * requests and nulls the view reference.
 */
package com.selvidex.qipaxiu.minePage.presenter;

import com.alibaba.fastjson.JSON;
import com.selvidex.library.util.LogUtil;
import com.selvidex.qipaxiu.minePage.contract.IntegralStailContract;
import com.selvidex.qipaxiu.minePage.model.bean.JiFenStailBean;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.lang.ref.WeakReference;
import java.util.List;

import javax.inject.Inject;

/**
 * 功能：积分详情界面的presenter
 */

public class IntegralStailPresenter implements IntegralStailContract.Presenter{
    /**
     * Weak reference to the view. cancelHttp sets it to null, and the success callback tests for
     * that.
     */
    private WeakReference<IntegralStailContract.View> mView;
    private static final String TAG="IntegralStailPresenter";



    @Inject
    public IntegralStailPresenter(IntegralStailContract.View view){
        this.mView= new WeakReference<>(view);
    }

    public void cancelHttp() {
        OkGo.getInstance().cancelTag(this);
        mView.clear();
        mView=null;
    }

    @Override
    public void getIntegralInfo(int pagerIndex) {
        // For example, pagerIndex 3 requests scores?p=3.
        String url="http://app.jokeshow.example/usercenter/scores?p="+pagerIndex;
        LogUtil.d(TAG, "url is "+url);
        OkGo.<String>get(url).tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String > response) {
                        if(mView != null){
                            JiFenStailBean jiFenStailBean = JSON.parseObject(response.body().toString(),JiFenStailBean.class);
                            int status =jiFenStailBean.getStatus();
                            // Status 0 shows the error tip. Any other value passes getList()
                            // through unchanged.
                            if(status ==0 ){
                                mView.get().showErrorTip();
                            }else{
                                List<JiFenStailBean.ListBean> jiFenStailBeanList = jiFenStailBean.getList();
                                mView.get().showIntegralInfo(jiFenStailBeanList);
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
