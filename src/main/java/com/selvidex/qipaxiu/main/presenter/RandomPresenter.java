/*
 * Fetches a random batch of items from one fixed endpoint and shows the day label and the list on
 * a view held through a weak reference. Requests are tagged with this presenter so that cancelHttp
 * can cancel them and then drop the reference. The callbacks skip the view when the reference is
 * null or has been collected.
 */
package com.selvidex.qipaxiu.main.presenter;

import com.alibaba.fastjson.JSON;
import com.selvidex.library.util.LogUtil;
import com.selvidex.qipaxiu.main.contract.RandomContract;
import com.selvidex.qipaxiu.main.model.bean.RandomBean;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.lang.ref.WeakReference;
import java.util.List;

import javax.inject.Inject;

public class RandomPresenter implements RandomContract.Presenter{

    /**
     * TAG
     */
    private static final String TAG = "RandomPresenter";

    /**
     * 创建对象的弱引用
     */
    private WeakReference<RandomContract.View> mView;

    /**
     * 唯一构造方法
     * @param view 弱引用对象
     */
    @Inject
    public RandomPresenter(RandomContract.View view){

        mView = new WeakReference<RandomContract.View>(view);
    }

    @Override
    public void getRandomInfo() {
        // The request takes no parameters, so every call asks the same endpoint for a fresh batch.
        final String url  = "https://api.funapp.example/index/through";
        getInfo(url);
    }

    private void getInfo(String url) {

        OkGo.<String>get(url)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                        if (RandomPresenter.this.mView != null && RandomPresenter.this.mView.get() != null) {
                            LogUtil.d(TAG, "onSuccess: " + response.body());
                            RandomBean randomBean = JSON.parseObject(response.body().toString(), RandomBean.class);
                            LogUtil.d(TAG, "onResponse: " + randomBean.toString());
                            int status = randomBean.getStatus();
                            LogUtil.d(TAG, "onSuccess: " + status);
                            // Status 0 and network errors both end in showErrorTip. Status 1 shows
                            // the day before the list, and any other status leaves the view
                            // untouched.
                            if (status == 0) {  //返回数据错误
                                mView.get().showErrorTip();
                            } else if (status == 1) {
                                List<RandomBean.ListBean> randomList = randomBean.getList();
                                LogUtil.d(TAG, "onSuccess: " + randomList.toString());
                                mView.get().showRandomDate(randomBean.getDay());
                                mView.get().showRandomList(randomList);

                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {

                        super.onError(response);
                        if (RandomPresenter.this.mView != null && RandomPresenter.this.mView.get() != null) {
                            mView.get().showErrorTip();
                        }
                    }
                });
    }

    public void cancelHttp() {

        // Cancelling first stops the tagged requests. Clearing and nulling the reference
        // afterwards makes any callback that still arrives skip the view.
        OkGo.getInstance().cancelTag(this);
        mView.clear();
        mView = null;
    }
}
