/*
 * Lists the favorites of the user whose id arrives in the arguments, paging through
 * MineCollectPresenter. initData injects the presenter, registers it on RxBus and requests page 1
 * with the refresh indicator on, and the first reply turns the indicator off. A successful delete
 * removes the card at the given position and posts that position on DELETE_COLLECT_NUM. onDestroy
 * unregisters the presenter and cancels its requests.
 */
package com.selvidex.qipaxiu.minePage.view.fragment;

import android.widget.Toast;

import com.selvidex.library.util.LogUtil;
import com.selvidex.library.util.RxBus;
import com.selvidex.library.util.ToastUtil;
import com.selvidex.qipaxiu.R;
import com.selvidex.qipaxiu.main.app.QiPaxiuApp;
import com.selvidex.qipaxiu.main.view.adapter.ChannelTabAdapter;
import com.selvidex.qipaxiu.main.view.fragments.BaseTipsFragment;
import com.selvidex.qipaxiu.minePage.component.DaggerMineCollectComponent;
import com.selvidex.qipaxiu.minePage.contract.MineCollectContract;
import com.selvidex.qipaxiu.minePage.model.bean.MineCollectBean;
import com.selvidex.qipaxiu.minePage.modules.MineCollectModules;
import com.selvidex.qipaxiu.minePage.presenter.MineCollectPresenter;

import java.util.List;

import javax.inject.Inject;

/**
 * 我的收藏（个人主页的“收藏”页，只在自己的主页出现）
 * 卡片上的“取消收藏”通过RxBus的DELETE_COLLECT交给presenter，成功后通知主页把收藏数减一
 */
public class MineCollectFragment extends BaseTipsFragment implements MineCollectContract.View {
    private static final String TAG = "MineCollectFragment";
    @Inject
    MineCollectPresenter mPresenter;
    private int mUserId;
    // 页码从1开始，加载更多失败或没有数据时退回
    private int mPage = 1;
    // 第一次加载中
    private boolean mIsFresh = false;

    @Override
    protected void initParam() {
        // The fragment must be created with arguments that hold a "USER_ID" int.
        mUserId = getArguments().getInt("USER_ID");
        // 在主页的ViewPager里
        mIsSingleFragment = false;
    }

    @Override
    protected void initData() {
        super.initData();
        mChannelAdapter = new ChannelTabAdapter(getActivity());
        // Injection must come before the RxBus registration and the first request, because both
        // use mPresenter.
        DaggerMineCollectComponent.builder()
                .qiPaXiuAppComponent(QiPaxiuApp.getIntance().getAppComponent())
                .mineCollectModules(new MineCollectModules(this))
                .build()
                .inject(this);
        // 收听卡片发出的取消收藏
        RxBus.get().register(mPresenter);
        mIsFresh = true;
        newTabContent.setRefreshing(true, false);
        // 参数顺序是 (userId, page)
        mPresenter.getCollectData(mUserId, mPage);
    }

    @Override
    public void onLoadMore() {
        mPage++;
        mPresenter.getCollectData(mUserId, mPage);
    }

    @Override
    public void showCollectList(List<MineCollectBean.ListBean> list) {
        if (mIsFresh) {
            mIsFresh = false;
            newTabContent.setRefreshing(false);
        }
        // addPage receives both the list and the current page, and its result becomes the new
        // mPage.
        mPage = addPage(list, mPage);
    }

    @Override
    public void showDeleteSuccess(int position) {
        LogUtil.d(TAG, "showDeleteSuccess position is " + position);
        ToastUtil.makeText(QiPaxiuApp.getIntance(), getString(R.string.dess_collect_success), Toast.LENGTH_SHORT).showInCenter();
        // The range check stops a stale or -1 position from throwing. mData and the adapter are
        // trimmed together so they stay in step. The count post below happens whether or not the
        // check passes.
        if (position >= 0 && position < mData.size()) {
            mData.remove(position);
            mChannelAdapter.remove(position);
            refreshPlayerControl();
        }
        // 主页“收藏”的数量减一
        RxBus.get().post("DELETE_COLLECT_NUM", "" + position);
    }

    @Override
    public void showDeleteFailed() {
        ToastUtil.makeText(QiPaxiuApp.getIntance(), getString(R.string.dess_collect_failed), Toast.LENGTH_SHORT).showInCenter();
    }

    @Override
    public void showErrorTip() {
        // Example: if page 2 fails, mPage returns to 1 and the footer pauses; a failure on page 1
        // changes nothing here.
        if (mPage > 1) {
            mPage--;
            mChannelAdapter.pauseMore();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // mPresenter is set only in initData, so it is null if the fragment is destroyed before
        // that.
        if (mPresenter != null) {
            RxBus.get().unregister(mPresenter);
            mPresenter.cancelHttp();
        }
    }
}
