/*
 * Lists the current user's own posts page by page through MineNotePresenter, inside their own
 * activity. initData injects the presenter and asks for page 1 with the refresh indicator on, and
 * the first reply clears the indicator. Later pages come from onLoadMore, and a failure past page
 * 1 rolls the page back. Unlike the favorites list, it registers nothing on RxBus and takes no
 * user id.
 */
package com.selvidex.qipaxiu.minePage.view.fragment;

import com.selvidex.qipaxiu.homePage.bean.HomeBean;
import com.selvidex.qipaxiu.main.app.QiPaxiuApp;
import com.selvidex.qipaxiu.main.view.adapter.ChannelTabAdapter;
import com.selvidex.qipaxiu.main.view.fragments.BaseTipsFragment;
import com.selvidex.qipaxiu.minePage.component.DaggerMineNoteComponent;
import com.selvidex.qipaxiu.minePage.contract.MineNoteContract;
import com.selvidex.qipaxiu.minePage.modules.MineNoteModules;
import com.selvidex.qipaxiu.minePage.presenter.MineNotePresenter;

import java.util.List;

import javax.inject.Inject;

/**
 * 我发表的帖子（含审核中的），单独放在MineNoteActivity里
 */
public class MineNoteFragment extends BaseTipsFragment implements MineNoteContract.View {
    private static final String TAG = "MineNoteFragment";
    @Inject
    MineNotePresenter mPresenter;
    // 页码从1开始，加载更多失败或没有数据时退回
    private int mPage = 1;
    // 第一次加载中
    private boolean mIsFresh = false;

    @Override
    protected void initParam() {
        mIsSingleFragment = true;
    }

    @Override
    protected void initData() {
        super.initData();
        mChannelAdapter = new ChannelTabAdapter(getActivity());
        DaggerMineNoteComponent.builder()
                .qiPaXiuAppComponent(QiPaxiuApp.getIntance().getAppComponent())
                .mineNoteModules(new MineNoteModules(this))
                .build()
                .inject(this);
        mIsFresh = true;
        newTabContent.setRefreshing(true, false);
        // 参数是页码
        mPresenter.getNoteData(mPage);
    }

    @Override
    public void onLoadMore() {
        mPage++;
        mPresenter.getNoteData(mPage);
    }

    @Override
    public void showNoteList(List<HomeBean.ListBean> list) {
        if (mIsFresh) {
            mIsFresh = false;
            newTabContent.setRefreshing(false);
        }
        // addPage receives the list and the current page, and its result becomes the new mPage.
        mPage = addPage(list, mPage);
    }

    @Override
    public void showErrorTip() {
        // Example: if page 3 fails, mPage drops to 2; a page-1 failure leaves the page and the
        // list unchanged.
        if (mPage > 1) {
            mPage--;
            mChannelAdapter.pauseMore();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when the fragment is destroyed before initData has injected the presenter.
        if (mPresenter != null) {
            mPresenter.cancelHttp();
        }
    }
}
