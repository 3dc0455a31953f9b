/*
 * Shows a paged history list, lets the user delete entries or clear all of them, and keeps the
 * items in step with good, bad, share and favorite events from the event bus. initData builds the
 * adapter, injects the presenter and then asks for page 1. The MineHistoryContract.View methods
 * take results and update mData and the adapter together so their indexes match. mPage counts
 * requested pages and mIsFresh marks a refresh in progress so two loads do not overlap. onDestroy
 * undoes the bus registrations, cancels requests and removes the pending runnable.
 */
package com.selvidex.qipaxiu.minePage.view.fragment;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.selvidex.library.util.LogUtil;
import com.selvidex.library.util.RxBus;
import com.selvidex.library.util.ToastUtil;
import com.selvidex.qipaxiu.R;
import com.selvidex.qipaxiu.homePage.bean.HomeBean;
import com.selvidex.qipaxiu.main.app.QiPaxiuApp;
import com.selvidex.qipaxiu.main.model.bean.EchoBean;
import com.selvidex.qipaxiu.main.view.adapter.ChannelTabAdapter;
import com.selvidex.qipaxiu.main.view.fragments.BaseTipsFragment;
import com.selvidex.qipaxiu.minePage.component.DaggerMineHistoryComponent;
import com.selvidex.qipaxiu.minePage.contract.MineHistoryContract;
import com.selvidex.qipaxiu.minePage.model.bean.MineHistoryBean;
import com.selvidex.qipaxiu.minePage.modules.MineHistoryModule;
import com.selvidex.qipaxiu.minePage.presenter.MineHistoryPresenter;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;

import java.util.List;

import javax.inject.Inject;

public class MineHistoryFragment extends BaseTipsFragment implements MineHistoryContract.View{
    private static final String TAG = "MineHistoryFragment";
    @Inject
    MineHistoryPresenter mPresenter;
    /**
     * Number of the most recently requested page, starting at 1; onLoadMore raises it before each
     * request and showErrorTip lowers it again when a page after the first fails.
     */
    private int mPage=1;
    /**
     * True while a refresh is shown; getHistoryInfo and onRefresh skip their work while it is set,
     * and each path that hides the spinner clears it.
     */
    private boolean mIsFresh=false;
    /**
     * Hides the refresh indicator; onRefresh posts it with a 2000 ms delay and onDestroy removes
     * it if still pending.
     */
    private Runnable runnable=new Runnable() {
        @Override
        public void run() {
            if(newTabContent!=null) {
                newTabContent.setRefreshing(false);
                mIsFresh=false;
            }
        }
    };
    @Override
    protected void initParam() {
        // Registering the fragment on RxBus is what makes doEcho receive events; onDestroy
        // unregisters it.
        mIsSingleFragment=true;
        RxBus.get().register(this);
    }

    @Override
    protected void initData() {
        super.initData();
        // The adapter is created before injection and loading so results can be added to it as
        // soon as they arrive.
        mChannelAdapter=new ChannelTabAdapter(getContext());
        // Injection must finish before getHistoryInfo, which calls mPresenter.
        DaggerMineHistoryComponent.builder()
                .qiPaXiuAppComponent(QiPaxiuApp.getIntance().getAppComponent())
                .mineHistoryModule(new MineHistoryModule(this))
                .build()
                .inject(this);
        getHistoryInfo();
        // The presenter is registered on the bus as well, and onDestroy unregisters it.
        RxBus.get().register(mPresenter);
    }

    private void getHistoryInfo() {
        // Only one load at a time: a call while mIsFresh is set does nothing.
        if(!mIsFresh) {
            mIsFresh = true;
            newTabContent.setRefreshing(true,false);
            mPresenter.getAllHistory(mPage);
        }
    }
    public void doClear(){
        // An empty list shows a toast instead of asking; a null mData goes straight to the dialog.
        if(mData!=null&&mData.size()==0){
            ToastUtil.makeText(QiPaxiuApp.getIntance(),getString(R.string.history_null),Toast.LENGTH_SHORT).showInCenter();
            return;
        }
        showDialog();
    }
    private void showDialog() {
        final Dialog mDialog = new Dialog(getContext(), R.style.MyDialog);
        mDialog.setContentView(R.layout.mydialog);
        TextView tv_app_edit = (TextView) mDialog.findViewById(R.id.tv_app_edit);
        TextView tv_et = (TextView) mDialog.findViewById(R.id.tv_et);
        TextView tv_et_finish = (TextView) mDialog.findViewById(R.id.tv_et_finish);
        tv_app_edit.setText("是否清空历史记录");
        tv_et.setText("确定");
        tv_et_finish.setText("取消");
        tv_et.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                // Confirming asks the presenter to clear; the list and adapter are emptied later
                // in clearAllHistory, not here.
                if(mPresenter!=null){
                    mPresenter.clearAllHistory();
                }
            }
        });
        tv_et_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        mDialog.show();
    }

    @Override
    public void showErrorTip() {
        // After a failed later page the counter steps back so the next load-more asks for the same
        // page again, e.g. page 3 fails, mPage goes from 3 to 2 and onLoadMore raises it to 3
        // again; a failed first page just ends the refresh.
        if(mPage>1) {
            mPage--;
            mChannelAdapter.pauseMore();
        } else if(mIsFresh) {
            mIsFresh=false;
            newTabContent.setRefreshing(false);
        }
    }

    @Override
    public void onErrorClick() {
        // Resumes the adapter's load-more that showErrorTip paused.
        mChannelAdapter.resumeMore();
    }

    @Override
    public void onRefresh() {
        // No request is made here: runnable hides the spinner after 2000 ms and mPage is left
        // unchanged.
        if(!mIsFresh) {
            mIsFresh = true;
            newTabContent.postDelayed(runnable,2000);
        }
    }

    @Override
    public void onLoadMore() {
        // The page is raised before the request so the presenter is asked for the next one;
        // showErrorTip rolls it back on failure.
        mPage++;
        mPresenter.getAllHistory(mPage);
    }

    @Override
    public void showClearItemFailedToast() {
        ToastUtil.makeText(QiPaxiuApp.getIntance(),getString(R.string.delete_history_failed),Toast.LENGTH_SHORT).showInCenter();
    }

    @Override
    public void showClearFailedToast() {
        ToastUtil.makeText(QiPaxiuApp.getIntance(),getString(R.string.clear_history_failed),Toast.LENGTH_SHORT).showInCenter();
    }

    @Override
    public void refreshHistoryList(int index) {
        ToastUtil.makeText(QiPaxiuApp.getIntance(),getString(R.string.delete_history_success),Toast.LENGTH_SHORT).showInCenter();
        // mData and the adapter are trimmed at the same index so their positions stay aligned;
        // index must be valid in both.
        mData.remove(index);
        mChannelAdapter.remove(index);
        refreshPlayerControl();
    }

    @Override
    public void showAllHistory(List<MineHistoryBean.ListBean> qiPaBeens) {
        // Arriving data ends a refresh in progress; the new items are appended after the existing
        // ones in both lists rather than replacing them.
        if(mIsFresh){
            mIsFresh=false;
            newTabContent.setRefreshing(false);
        }
        mData.addAll(qiPaBeens);
        mChannelAdapter.addAll(qiPaBeens);
        refreshPlayerControl();
    }

    @Override
    public void clearAllHistory() {
        ToastUtil.makeText(QiPaxiuApp.getIntance(),getString(R.string.clear_history_success),Toast.LENGTH_SHORT).showInCenter();
        // Both the adapter and mData are emptied, so a later doClear sees size 0 and shows its
        // toast.
        mChannelAdapter.clear();
        mData.clear();
    }
    /**
     * Runs on the main thread for each TIPS_ECHO event; it updates only the first item whose joke
     * id matches and redraws that row, and does nothing if nothing matches or the adapter is null.
     */
    @Subscribe(tags = {
            @Tag("TIPS_ECHO")
    }, thread = EventThread.MAIN_THREAD)
    public void doEcho(EchoBean echoBean) {
        LogUtil.e(TAG, "echo tip is " + echoBean.getJokeId() + " echo type is " + echoBean.getType());
        if (mChannelAdapter != null) {
            List<HomeBean.ListBean> list = mChannelAdapter.getAllData();
            // index tracks the position in getAllData, e.g. a match on the third item gives index
            // 2 for notifyItemChanged.
            int index = 0;
            for (HomeBean.ListBean bean : list) {
                if (bean.getJoke_id() == echoBean.getJokeId()) {
                    // Types 0, 1 and 2 change the item only when getIsClick is true, each adding 1
                    // to a count; type 3 sets is_favorite to 1 or 0 from getIsClick; any other
                    // type is logged and the row is still redrawn.
                    switch (echoBean.getType()) {
                        case 0://点赞0 踩1
                            if (echoBean.getIsClick()) {
                                bean.getRecord().setIs_good(1);
                                bean.getJokeinfo().setGood_num(bean.getJokeinfo().getGood_num()+1);
                            }
                            break;
                        case 1:
                            if (echoBean.getIsClick()) {
                                bean.getRecord().setIs_bad(1);
                                bean.getJokeinfo().setBad_num(bean.getJokeinfo().getBad_num()+1);
                            }
                            break;
                        case 2:
                            if(echoBean.getIsClick()) {
                                int share_num = bean.getJokeinfo().getShare_num();
                                bean.getJokeinfo().setShare_num(share_num + 1);
                            }
                            break;
                        case 3:
                            if (echoBean.getIsClick()) {
                                bean.getRecord().setIs_favorite(1);
                            } else {
                                bean.getRecord().setIs_favorite(0);
                            }
                            break;
                        default:
                            LogUtil.e(TAG, "error type " + echoBean.getType());
                            break;
                    }
                    LogUtil.e(TAG, "index is " + index);
                    mChannelAdapter.notifyItemChanged(index);
                    break;
                }
                index++;
            }
        }
    }

    /**
     * Unregisters the presenter and stops its requests, then removes a pending runnable so it
     * cannot touch the view after destruction, and finally unregisters the fragment itself.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if(mPresenter!=null){
            RxBus.get().unregister(mPresenter);
            mPresenter.cancelHttp();
        }
        if(runnable!=null&&newTabContent!=null) {
            newTabContent.removeCallbacks(runnable);
        }
        RxBus.get().unregister(this);
    }
}
