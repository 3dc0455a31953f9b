/*
 * Fetches one page of the reviews a user wrote, together with that user's profile, and shows both
 * on a weakly held view. getCommendListInfo builds the URL, and getDatas sends a GET tagged with
 * this presenter. The callback parses MineCommendBean and passes getUser() and getList() in one
 * call. cancelHttp cancels those requests and nulls the view.
 */
package com.selvidex.qipaxiu.minePage.presenter;

import com.alibaba.fastjson.JSON;
import com.selvidex.library.util.LogUtil;
import com.selvidex.qipaxiu.minePage.contract.MineCommendContract;
import com.selvidex.qipaxiu.minePage.model.bean.MineCommendBean;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

/**
 * 我的页面出评论的presenter
 */

public class MineCommendPresenter implements MineCommendContract.Presenter {
    /**
     * Nulled by cancelHttp. The callback checks this before parsing.
     */
    private WeakReference<MineCommendContract.View> mView;
    private static final String TAG="MineCommendPresenter";

    @Inject
    public MineCommendPresenter(MineCommendContract.View view){

        this.mView = new WeakReference<>(view);

    }

    public void cancelHttp() {
        OkGo.getInstance().cancelTag(this);
        mView.clear();
        mView= null;
    }

    @Override
    public void getCommendListInfo(int pagerIndex, int userID) {
        // userID goes in before p. For example, user 5 and page 1 give reviews?user_id=5&p=1.
        String url = "http://app.jokeshow.example/user/reviews?user_id="+userID+"&p="+pagerIndex;
        getDatas(url);
    }

    private void getDatas(String url) {
        LogUtil.d(TAG, "url is "+url);
        OkGo.<String>get(url).tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if(mView != null){
                            LogUtil.d(TAG, response.body());
                            MineCommendBean commendBean = JSON.parseObject(response.body().toString(),MineCommendBean.class);
                            int status = commendBean.getStatus();
                            // Status 0 shows the error tip and 1 shows the data. Other statuses
                            // leave the view unchanged.
                            if(status == 0 ){
                                mView.get().showErrorTip();
                            }else if(status ==1){
                                mView.get().showCommendListInfo(commendBean.getUser(), commendBean.getList());
                            }
                        }
                    }

                    // Network failures go only to the base handler, so the view is not told.
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });
    }
}
