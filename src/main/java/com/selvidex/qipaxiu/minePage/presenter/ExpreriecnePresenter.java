/*
 * Fetches one page of the user's experience records and passes them to a weakly held view.
 * getExprerienceInfo sends a GET tagged with this presenter. Its callback parses the body into
 * JiFenStailBean and shows either the list or an error tip. cancelHttp cancels requests with that
 * tag and drops the view, after which both callbacks do nothing.
 */
package com.selvidex.qipaxiu.minePage.presenter;

import com.alibaba.fastjson.JSON;
import com.selvidex.library.util.LogUtil;
import com.selvidex.qipaxiu.minePage.contract.ExprerienceContract;
import com.selvidex.qipaxiu.minePage.model.bean.JiFenStailBean;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.lang.ref.WeakReference;
import java.util.List;

import javax.inject.Inject;

/**
 * 我的页面经验详情页面的presenter
 */

public class ExpreriecnePresenter implements ExprerienceContract.Presenter {
    /**
     * Held weakly so that a pending request cannot keep a closed view alive. cancelHttp sets it to
     * null.
     */
    private WeakReference<ExprerienceContract.View> mView;
    private static final String TAG="ExpreriecnePresenter";



    @Inject
    public ExpreriecnePresenter(ExprerienceContract.View view){
        this.mView= new WeakReference<>(view);
    }

    public void cancelHttp() {
        OkGo.getInstance().cancelTag(this);
        mView.clear();
        mView=null;
    }

    @Override
    public void getExprerienceInfo(int pagerIndex) {
        // pagerIndex becomes the p query value, e.g. 2 gives exps?p=2.
        String url="http://app.jokeshow.example/usercenter/exps?p="+pagerIndex;
        LogUtil.d(TAG, "url is "+url);
        OkGo.<String>get(url).tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String > response) {
                        // This is null after cancelHttp or once the view is collected, and the
                        // reply is then dropped.
                        ExprerienceContract.View view = mView != null ? mView.get() : null;
                        if(view != null){
                            JiFenStailBean jiFenStailBean = JSON.parseObject(response.body().toString(),JiFenStailBean.class);
                            int status =jiFenStailBean.getStatus();
                            // Only 0 counts as failure. Any other status shows the list as
                            // returned.
                            if(status ==0 ){
                                view.showErrorTip();
                            }else{
                                List<JiFenStailBean.ListBean> jiFenStailBeanList = jiFenStailBean.getList();
                                view.showExprerienceInfo(jiFenStailBeanList);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Network and HTTP failures show the same tip as a status-0 reply.
                        ExprerienceContract.View view = mView != null ? mView.get() : null;
                        if(view != null){
                            view.showErrorTip();
                        }
                    }
                });
    }
}
