/*
 * Shows search results for the keyword posted on the "SEARCH_KEYWORDS" bus tag, loads further
 * pages from SearchTipsPresenter, and mirrors like, dislike, share and favorite actions posted on
 * "TIPS_ECHO" into the listed items. A keyword event resets paging to page 1, injects the
 * presenter if it is still null, clears both mData and the adapter, then requests page 1. Results
 * come back through showSearchInfo, which appends them to both lists. Reaching the end calls
 * onLoadMore for the next page; a failed request rolls the page back and pauses loading until the
 * error footer is tapped.
 */
package com.selvidex.qipaxiu.main.view.fragments;

import com.selvidex.library.util.LogUtil;
import com.selvidex.qipaxiu.R;
import com.selvidex.qipaxiu.homePage.bean.HomeBean;
import com.selvidex.qipaxiu.main.app.QiPaxiuApp;
import com.selvidex.qipaxiu.main.component.DaggerSearchTipsComponent;
import com.selvidex.qipaxiu.main.contract.SearchTipsContract;
import com.selvidex.qipaxiu.main.model.bean.EchoBean;
import com.selvidex.qipaxiu.main.modules.SearchTipsModules;
import com.selvidex.qipaxiu.main.presenter.SearchTipsPresenter;
import com.selvidex.qipaxiu.main.view.adapter.ChannelTabAdapter;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;

import java.util.List;

import javax.inject.Inject;

public class SearchTipsFragment extends BaseTipsFragment implements SearchTipsContract.View {

    private static final String TAG = "SearchTipsFragment";
    /**
     * Last keyword received; null until the first keyword event, and onLoadMore sends no request
     * while it is null.
     */
    private String mKeyWords;
    /**
     * Page number of the latest request, starting at 1; raised before each load-more and lowered
     * again by showErrorTip when that request fails.
     */
    private int     mPage = 1;
    /**
     * Set by the component built in getConcernedTopicTitle, so it stays null until the first
     * keyword arrives.
     */
    @Inject
    SearchTipsPresenter mPresenter;


    @Override
    protected void initParam() {
        super.initParam();
    }

    @Override
    protected void initData() {
        super.initData();
        // Keeps an adapter that getConcernedTopicTitle may already have created, so results added
        // before this point are not dropped.
        if (null == mChannelAdapter) {
            mChannelAdapter = new ChannelTabAdapter(getActivity());

        }
    }

    @Override
    protected void initMoreAndRefresh() {
        // Registers this fragment as both the load-more and the error-click listener, with the
        // footer layouts shown while loading and after a failure.
        mChannelAdapter.setMore(R.layout.qipaxiu_list_more, this);
        mChannelAdapter.setError(R.layout.qipaxiu_list_error, this);
    }

    /**------------------------------------------接口回调------------------------------------------**/

    @Override
    public void showSearchInfo(List<HomeBean.ListBean> data) {
        // Appends to mData as well as the adapter so both hold the same items in the same order.
        mData.addAll(data);
        mChannelAdapter.addAll(data);
        refreshPlayerControl();
    }

    @Override
    public void onLoadMore() {
        // Advances first so the request asks for the next page; showErrorTip undoes this if the
        // request fails.
        mPage++;
        if (null != mKeyWords)
            mPresenter.getSearchInfo(mKeyWords, mPage);
    }

    @Override
    public void onErrorClick() {
        // Undoes the pauseMore from showErrorTip so the load-more footer is active again.
        mChannelAdapter.resumeMore();
    }

    @Override
    public void showErrorTip() {
        // Only a failed load-more rolls back; a page 1 failure leaves mPage at 1 and the footer
        // unpaused. E.g. a failure on page 3 sets mPage to 2, so the next load-more asks for page
        // 3 again.
        if (mPage > 1) {
            mPage--;
            mChannelAdapter.pauseMore();
        }
    }


    /**------------------------------------------消息回调------------------------------------------**/

    @Subscribe(tags = {@Tag("SEARCH_KEYWORDS")},thread = EventThread.MAIN_THREAD)
    public void getConcernedTopicTitle(String keywords) {
        mKeyWords = keywords;
        mPage = 1;
        // The presenter is injected on the first keyword, with this fragment as its view through
        // SearchTipsModules; later keywords reuse it.
        if (null == mPresenter) {
            DaggerSearchTipsComponent.builder()
                    .qiPaXiuAppComponent(QiPaxiuApp.getIntance().getAppComponent())
                    .searchTipsModules(new SearchTipsModules(this))
                    .build()
                    .inject(this);
        }

        if (null == mChannelAdapter) {
            mChannelAdapter = new ChannelTabAdapter(getActivity());
        }
        // Both lists are emptied before the request so the new keyword's results do not append to
        // the old ones.
        mData.clear();
        mChannelAdapter.clear();
        mPresenter.getSearchInfo(keywords, mPage);
    }

    @Subscribe(tags = {@Tag("TIPS_ECHO")}, thread = EventThread.MAIN_THREAD)
    public void doEcho(EchoBean echoBean) {
        LogUtil.e(TAG,"echo tip is "+echoBean.getJokeId() + " echo type is " + echoBean.getType());
        // Searches the adapter's own data, so the position counted here is the one passed to
        // notifyItemChanged.
        if (null != mChannelAdapter) {
            List<HomeBean.ListBean> list = mChannelAdapter.getAllData();
            // Counts the items passed before the match, so it ends at the matched item's position;
            // a match at the third item leaves it at 2.
            int index = 0;

            for (HomeBean.ListBean bean : list) {
                if (bean.getJoke_id() == echoBean.getJokeId()) {

                    // Types 0 to 2 add one to the count only when the action is a click; type 3
                    // sets the favorite flag to 1 or 0 from the click state. Any other type is
                    // logged, and the item is still refreshed.
                    switch (echoBean.getType()) {
                        case 0://点赞
                            if (echoBean.getIsClick()) {  // 点赞
                                bean.getRecord().setIs_good(1);
                                bean.getJokeinfo().setGood_num(bean.getJokeinfo().getGood_num() + 1);
                            }
                            break;

                        case 1://点踩
                            if (echoBean.getIsClick()) {  // 点踩
                                bean.getRecord().setIs_bad(1);
                                bean.getJokeinfo().setBad_num(bean.getJokeinfo().getBad_num() + 1);
                            }
                            break;

                        case 2://转发
                            if (echoBean.getIsClick()) {
                                bean.getJokeinfo().setShare_num(bean.getJokeinfo().getShare_num() + 1);
                            }
                            break;

                        case 3://收藏
                            if (echoBean.getIsClick()) {
                                bean.getRecord().setIs_favorite(1);
                            } else {
                                bean.getRecord().setIs_favorite(0);
                            }
                            break;
                        default:
                            LogUtil.e(TAG,"error type "+echoBean.getType());
                            break;
                    }
                    LogUtil.e(TAG,"index is "+index);
                    mChannelAdapter.notifyItemChanged(index);
                    // Stops at the first match; any later item with the same id is left unchanged.
                    break;
                } else {
                    index++;
                }

            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is still null if no keyword ever arrived; otherwise its cancelHttp is
        // called as the fragment is destroyed.
        if (null != mPresenter) {
            mPresenter.cancelHttp();
        }
    }
}
