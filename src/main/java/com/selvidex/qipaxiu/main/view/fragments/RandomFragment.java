/*
 * Shows a batch of random items that is replaced as a whole on each request. An injected presenter
 * answers with showRandomList, showRandomDate or showErrorTip. initParam marks the fragment as
 * single and registers on RxBus. initData sets the empty view, builds the adapter, injects the
 * presenter and asks for the first batch. doRandom and pull-to-refresh share the mIsFlash guard,
 * so one request runs at a time, and TIPS_ECHO events update the matching item in place.
 */
package com.selvidex.qipaxiu.main.view.fragments;

import android.view.View;
import android.widget.TextView;

import com.selvidex.library.util.LogUtil;
import com.selvidex.library.util.RxBus;
import com.selvidex.qipaxiu.R;
import com.selvidex.qipaxiu.homePage.bean.HomeBean;
import com.selvidex.qipaxiu.main.app.QiPaxiuApp;
import com.selvidex.qipaxiu.main.component.DaggerRandomCompent;
import com.selvidex.qipaxiu.main.contract.RandomContract;
import com.selvidex.qipaxiu.main.model.bean.EchoBean;
import com.selvidex.qipaxiu.main.modules.RandomModule;
import com.selvidex.qipaxiu.main.presenter.RandomPresenter;
import com.selvidex.qipaxiu.main.view.adapter.ChannelTabAdapter;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;

import java.util.List;

import javax.inject.Inject;

/**
 * 展示随机奇葩
 *
 */

public class RandomFragment extends BaseTipsFragment implements RandomContract.View {

    private static final String TAG = "RandomFragment";

    @Inject
    RandomPresenter mPresenter;

    /**
     * True from request until showRandomList or showErrorTip. It stops a second request while one is in flight.
     */
    private boolean mIsFlash = false;

    /**
     * Hides the header tip 2000 ms after showHeaderTips shows it; onDestroy removes it if it is
     * still pending.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (null != newTabContent)
                newTabContent.hideHeader();
        }
    };

    @Override
    protected void initParam() {

        mIsSingleFragment = true;

        //绑定
        RxBus.get().register(this);
    }

    @Override
    protected void initData() {
        super.initData();

        newTabContent.setEmptyView(R.layout.qipaxiu_list_empty1);
        mChannelAdapter = new ChannelTabAdapter(getContext());

        // Must run before doRandom below, which calls mPresenter.
        DaggerRandomCompent.builder().qiPaXiuAppComponent(QiPaxiuApp.getIntance().getAppComponent())
                .randomModule(new RandomModule(this)).build().inject(this);


        doRandom();

    }

    @Override
    protected void initMoreAndRefresh() {
        newTabContent.setRefreshListener(this);
    }


    /**
     * 请求随机数据
     */
    public void doRandom() {
        // Unlike onRefresh, this turns the spinner on itself. A repeated call while a request runs
        // does nothing.
        if (!mIsFlash) {
            mIsFlash = true;
            newTabContent.setRefreshing(true, false);
            mPresenter.getRandomInfo();
        }

    }

    @Override
    public void onRefresh() {
        LogUtil.d(TAG, "onRefresh come in");
        if (!mIsFlash) {
            mIsFlash = true;
            mPresenter.getRandomInfo();
        }

    }

    @Override
    public void showErrorTip() {
        // 请求失败：停止转圈，之后的穿越和下拉刷新才能再次请求
        newTabContent.setRefreshing(false);
        mIsFlash = false;
    }


    @Override
    public void showRandomDate(String date) {

        // Sends the date to RxBus subscribers of the RANDOM_DATE tag instead of showing it here.
        RxBus.get().post("RANDOM_DATE", date);

    }

    /**
     * 展示数据
     *
     * @param data 随机数据列表
     */
    @Override
    public void showRandomList(List data) {

        if (mIsFlash) {
            newTabContent.setRefreshing(false);
            mIsFlash = false;
        }

        // Each result replaces both mData and the adapter's items rather than appending, so the
        // list holds one batch at a time.
        mData.clear();

        mData.addAll(data);

        mChannelAdapter.clear();

        mChannelAdapter.addAll(data);


        refreshPlayerControl();

    }

    /**
     * 展示头部tips
     *
     * @param updateInfo 展示的提示内容
     */
    private void showHeaderTips(String updateInfo) {
        // Fills the header's prompt text and shows the header; the runnable hides it 2000 ms
        // later.
        View headerView = newTabContent.getHeaderView();

        TextView textView = headerView.findViewById(R.id.qipaxiu_prompt_text);
        textView.setText(updateInfo);

        newTabContent.showHeader();

        newTabContent.postDelayed(runnable, 2000);
    }


    /**
     * 其余界面发送过来的消息
     *
     * @param echoBean 消息的实体
     */
    @Subscribe(tags = {@Tag("TIPS_ECHO")}, thread = EventThread.MAIN_THREAD)
    public void doEcho(EchoBean echoBean) {
        LogUtil.e(TAG, "echo tip is " + echoBean.getJokeId() + " echo type is " + echoBean.getType());
        // 收到点赞、点踩、分享等 消息的回调，需要同步界面信息

        if (null != mChannelAdapter) {
            // Searches by joke id, stops at the first match and notifies only that position; if
            // nothing matches, nothing changes.
            List<HomeBean.ListBean> allData = mChannelAdapter.getAllData();

            int index = 0;
            for (HomeBean.ListBean listBean : allData) {
                if (listBean.getJoke_id() == echoBean.getJokeId()) {
                    //表示该记录，然后返回index 刷新对应的index变化
                    switch (echoBean.getType()) {
                        // Types 0 and 1 set the like or dislike flag and add one to the count only
                        // when isClick is true.
                        case 0:
                            if (echoBean.getIsClick()) {

                                listBean.getRecord().setIs_good(1);
                                listBean.getJokeinfo().setGood_num(listBean.getJokeinfo().getGood_num() + 1);

                            }
                            break;
                        case 1:
                            if (echoBean.getIsClick()) {

                                listBean.getRecord().setIs_bad(1);
                                listBean.getJokeinfo().setBad_num(listBean.getJokeinfo().getBad_num() + 1);
                            }
                            break;
                        case 2:
                            if (echoBean.getIsClick()) {

                                listBean.getJokeinfo().setShare_num(listBean.getJokeinfo().getShare_num() + 1);

                            }
                            break;
                        // Type 3 alone also acts on a false isClick, setting the favourite flag
                        // back to 0.
                        case 3:
                            if (echoBean.getIsClick()) {

                                listBean.getRecord().setIs_favorite(1);
                            } else {
                                listBean.getRecord().setIs_favorite(0);
                            }
                            break;
                        // An unknown type changes no field, but the item is still notified.
                        default:
                            LogUtil.e(TAG, "error type " + echoBean.getType());
                            break;
                    }
                    LogUtil.e(TAG, "index is " + index);
                    // 刷新哪一条数据，更新信息
                    mChannelAdapter.notifyItemChanged(index);
                    return;
                }
                index++;
            }

        }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the pending hide keeps it from running after the fragment is destroyed.
        if (null != newTabContent && null != runnable)
            newTabContent.removeCallbacks(runnable);

        if (null != mPresenter) {
            mPresenter.cancelHttp();
        }
        // Pairs with the register call in initParam.
        RxBus.get().unregister(this);
    }
}
