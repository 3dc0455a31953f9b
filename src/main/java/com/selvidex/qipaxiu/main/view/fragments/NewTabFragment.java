/*
 * Shows one channel's list of items, filled page by page through an injected presenter that
 * answers with refreshNewsList, showRefreshData, refreshWithClearList or showErrorTip. initParam
 * reads the page tab, channel tag, channel id and single-fragment flag from the arguments and
 * registers on RxBus. initData creates the adapter, injects the presenter and requests page 1. The
 * isFlash flag marks a request shown with the refresh spinner: it blocks a second refresh while
 * one runs, and each path that stops the spinner clears it. Like, dislike, share and favourite
 * events on the TIPS_ECHO tag update the matching item in place.
 */
package com.selvidex.qipaxiu.main.view.fragments;

import android.transition.TransitionManager;
import android.view.View;

import com.selvidex.library.util.LogUtil;
import com.selvidex.library.util.RxBus;
import com.selvidex.qipaxiu.R;
import com.selvidex.qipaxiu.homePage.bean.HomeBean;
import com.selvidex.qipaxiu.main.app.QiPaxiuApp;
import com.selvidex.qipaxiu.main.component.DaggerNewTabComponent;
import com.selvidex.qipaxiu.main.contract.NewTabContract;
import com.selvidex.qipaxiu.main.model.bean.EchoBean;
import com.selvidex.qipaxiu.main.modules.NewTabModule;
import com.selvidex.qipaxiu.main.presenter.QiPaNewTabPresenter;
import com.selvidex.qipaxiu.main.view.adapter.ChannelTabAdapter;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;

import java.util.List;

import javax.inject.Inject;

/**
 * 频道列表页
 *
 */

public class NewTabFragment extends BaseTipsFragment implements NewTabContract.View {

    private static final String TAG = "NewTabFragment";

    /**
     * True while a request backed by the spinner is running. It blocks duplicate refreshes and
     * tells showErrorTip whether a failure came from a refresh or from a load-more.
     */
    private boolean isFlash = false;

    // 页面标签
    private String mPageTab;

    private String mChannelTag;

    private int mChannelId;

    /**
     * The last page requested. It starts at 1, rises on each load-more, and steps back by one when
     * a later page comes back empty or fails, so the next load-more asks for that page again.
     */
    private int mPage = 1;

    @Inject
    QiPaNewTabPresenter mPresenter;

    /**
     * Closes the spinner and clears isFlash when onRefresh finds nothing to fetch. onDestroy
     * removes it if it is still pending.
     */
    private Runnable runable = new Runnable() {
        @Override
        public void run() {
            newTabContent.setRefreshing(false);
            isFlash = false;

        }
    };


    @Override
    protected void initParam() {
        mPageTab = getArguments().getString("PAGE_TAB");
        LogUtil.d(TAG, "mPageTab is " + mPageTab);
        mChannelTag = getArguments().getString("CHANNEL_TAG");
        LogUtil.d(TAG, "channelTag is " + mChannelTag);

        mIsSingleFragment = getArguments().getBoolean("SINGLEFRAGMENTFLAG");
        LogUtil.d(TAG, "mIsSingleFragment is " + mIsSingleFragment);

        mChannelId = getArguments().getInt("CHANNEL_ID");
        LogUtil.d(TAG, "mChannelId is " + mChannelId);
        LogUtil.e(TAG, "this is " + this);

        // Stays registered until onDestroy; until then doEcho receives TIPS_ECHO events.
        RxBus.get().register(this);

    }

    @Override
    protected void initData() {
        super.initData();

        mChannelAdapter = new ChannelTabAdapter(getActivity());
        // 注入
        DaggerNewTabComponent.builder().qiPaXiuAppComponent(QiPaxiuApp.getIntance().getAppComponent()).newTabModule(new NewTabModule(this)).build().inject(this);

        // Skips the first-page request if a spinner-backed request is already running.
        if (!isFlash) {
            isFlash = true;
            newTabContent.setRefreshing(true, false);
            // 请求数据
            mPresenter.getQiPaNewsListData(mPageTab, mChannelTag, mChannelId, mPage);
        }
    }

    @Override
    protected void initMoreAndRefresh() {
        mChannelAdapter.setMore(R.layout.qipaxiu_list_more, this);
        mChannelAdapter.setError(R.layout.qipaxiu_list_error, this);
        // 刷新功能
        if ("首页".equals(mPageTab) || "视频".equals(mPageTab) || "关注".equals(mPageTab)) {
            newTabContent.setRefreshListener(this);
        }
    }

    @Override
    public void onRefresh() {
        if (!isFlash) {
            // 请求刷新的数据
            isFlash = true;
            // A false result means no refresh runs, so the runnable resets the spinner and isFlash
            // 2000 ms later instead.
            boolean hasRefreshData = mPresenter.getRefreshData(mPageTab, mChannelTag, mChannelId);
            if (!hasRefreshData) {
                newTabContent.postDelayed(runable, 2000);
            }

        }
    }

    @Override
    public void onLoadMore() {
        // 加载更多
        LogUtil.d(TAG, "onLoadMore: 加载更多" + mPage);
        // The page is advanced before the request, and resetPage moves it back on failure or an
        // empty reply. Example: on page 3, load-more asks for 4, and an empty reply returns mPage
        // to 3.
        mPage += 1;
        mPresenter.getQiPaNewsListData(mPageTab, mChannelTag, mChannelId, mPage);
    }


    /**
     * 展示数据
     *
     * @param qiPaBeens 请求到的奇葩数据
     */
    @Override
    public void refreshNewsList(List qiPaBeens) {
        LogUtil.d(TAG, "refreshNewsList come in ");
        // Load-more never sets isFlash, so this block runs only for a first-page load.
        if (isFlash) {
            LogUtil.d(TAG, "refreshNewsList isFlash over");
            newTabContent.setRefreshing(false);
            isFlash = false;
        }

        // Items are appended to both mData and the adapter, so the two lists stay in step.
        if (null != qiPaBeens && qiPaBeens.size() > 0) {
            LogUtil.d(TAG, "qiPaBeens.toString() is " + qiPaBeens.toString());
            mData.addAll(qiPaBeens);

            mChannelAdapter.addAll(qiPaBeens);

            refreshPlayerControl();


        } else {
            // 没有数据
            if (mPage == 1) {
                // An empty first page shows the empty view only when nothing has been listed yet.
                if (mData == null || mData.size() == 0) {
                    newTabContent.showEmpty();
                }
            } else {
                // An empty later page steps mPage back, so the next load-more asks for the same
                // page again.
                resetPage();

                mChannelAdapter.addAll(qiPaBeens);
            }
        }
    }

    @Override
    public void showRefreshData(List qiPaBeens) {
        if (isFlash) {
            LogUtil.d(TAG, "showRefreshData isFlash over");
            newTabContent.setRefreshing(false);
            isFlash = false;
        }
        String refreshInfo;
        if (null != qiPaBeens && qiPaBeens.size() > 0) {
            refreshInfo = "更新了" + qiPaBeens.size() + "条数据";

            // New items go to index 0 in both lists, above the entries already shown. The header
            // then reports the count; for example, 5 items give "更新了5条数据".
            mData.addAll(0, qiPaBeens);
            mChannelAdapter.insertAll(qiPaBeens,0);

            refreshPlayerControl();
        } else {
            refreshInfo = "暂无更新信息";
        }
        showHeadInfo(refreshInfo);
    }

    private void showHeadInfo(String refreshInfo) {
        // Does nothing while the header is already visible, so a second message within the 1000 ms
        // window is dropped, not queued.
        if (listHeader.getVisibility() != View.VISIBLE) {
            TransitionManager.beginDelayedTransition(listHeader);
            qipaxiuPromptText.setText(refreshInfo);
            listHeader.setVisibility(View.VISIBLE);
            listHeader.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Checks listHeader in case it has been cleared by the time the delayed hide
                    // runs.
                    if (null != listHeader) {
                        listHeader.setVisibility(View.GONE);
                    }
                }
            },1000);
        }

    }

    @Override
    public void refreshWithClearList(List listData) {
        if (isFlash) {
            LogUtil.d(TAG, "showRefreshData isFlash over");
            newTabContent.setRefreshing(false);
            isFlash = false;
        }
        // 失败时保留原列表
        if (listData == null) return;
        // Both lists are cleared before refilling, so mData and the adapter hold the same items in
        // the same order.
        mData.clear();
        mChannelAdapter.clear();
        // 换成第1页后，加载更多从第2页接着取
        mPage = 1;

        // 重新给列表填充数据
        mData.addAll(listData);
        mChannelAdapter.addAll(listData);

        refreshPlayerControl();

    }

    @Override
    public void showErrorTip() {
        // Only the first-page load and pull-to-refresh set isFlash; load-more does not, so a
        // failure while the flag is clear is treated as a load-more failure.
        if (isFlash) {
            // 刷新的时候出错显示刷新错误
            showRefreshError();
        } else {
            // 加载更多的时候出错显示加载错误，重置页码，暂停填充更多，由用户手动点更多
            resetPage();

            mChannelAdapter.pauseMore();
        }
    }

    /**
     * 刷新出错
     */
    private void showRefreshError() {
        if (isFlash) {
            LogUtil.d(TAG, "showRefreshData isFlash over");
            newTabContent.setRefreshing(false);
            isFlash = false;
        }

        showHeadInfo("网络异常，请稍后再试");
    }

    /**
     * 其余界面发送过来的消息
     *
     * @param echoBean 消息的实体
     */
    @Subscribe(tags = {@Tag("TIPS_ECHO")}, thread = EventThread.MAIN_THREAD)
    public void doEcho(EchoBean echoBean) {
        LogUtil.e(TAG, "echo tip is " + echoBean.getJokeId() + " echo type is " + echoBean.getType() + " this is " + this);
        // 收到点赞、点踩、分享等 消息的回调，需要同步界面信息

        if (null != mChannelAdapter) {
            // Searches the adapter's items by joke id and updates only the first match; if no item
            // matches, nothing changes.
            List<HomeBean.ListBean> allData = mChannelAdapter.getAllData();

            int index = 0;
            for (HomeBean.ListBean listBean : allData) {
                if (listBean.getJoke_id() == echoBean.getJokeId()) {
                    //表示该记录，然后返回index 刷新对应的index变化
                    switch (echoBean.getType()) {
                        // Types 0 and 1 mark the item liked or disliked and add one to its count
                        // only when isClick is true; a false isClick leaves the item unchanged.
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
                        // Type 2 adds one to the share count when isClick is true.
                        case 2:
                            if (echoBean.getIsClick()) {
                                LogUtil.e(TAG, "QiPaXiuConstants.ECHO_SHARE come in " + listBean.getJokeinfo().getShare_num());

                                listBean.getJokeinfo().setShare_num(listBean.getJokeinfo().getShare_num() + 1);

                            }
                            break;
                        // Type 3 is the only type that also acts on a false isClick, setting the
                        // favourite flag to 1 or 0.
                        case 3:
                            if (echoBean.getIsClick()) {

                                listBean.getRecord().setIs_favorite(1);
                            } else {
                                listBean.getRecord().setIs_favorite(0);
                            }
                            break;
                        // Any other type changes no field, but the item is still notified below.
                        default:
                            LogUtil.e(TAG, "error type " + echoBean.getType());
                            break;
                    }
                    LogUtil.e(TAG, "index is " + index);
                    // 刷新哪一条数据，更新信息
                    mChannelAdapter.notifyItemChanged(index);
                    // Returning here stops at the first match, so a later item with the same joke
                    // id is not updated.
                    return;
                }
                index++;
            }

        }

    }


    /**
     * Undoes the increment made by onLoadMore.
     */
    private void resetPage() {
        mPage -= 1;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the pending runnable keeps it from touching the refresh view after the fragment
        // is destroyed.
        if (null != runable && null != newTabContent) {
            newTabContent.removeCallbacks(runable);
        }

        if (null != mPresenter) {
            mPresenter.cancelHttp();
        }

        LogUtil.e(TAG, "unregister is " + this);

        // Pairs with the register call in initParam.
        RxBus.get().unregister(this);
    }
}
