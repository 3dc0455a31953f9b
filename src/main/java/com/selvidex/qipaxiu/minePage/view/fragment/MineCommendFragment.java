/*
 * Shows a paged list of comment entries for the channel id passed in as the "CHANNEL_ID" argument.
 * initData builds the adapter, injects the presenter through the Dagger component and requests
 * page 1. Results come back through the View methods: showCommendListInfo appends each page, and
 * showErrorTip handles a failure. Reaching the end of the list calls onLoadMore, which advances
 * mPage and requests the next page. A failed later page rolls mPage back, so tapping the error
 * footer retries that same page.
 */
package com.selvidex.qipaxiu.minePage.view.fragment;

import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;

import com.selvidex.library.fragment.BaseFragment;
import com.selvidex.library.util.AcManager;
import com.selvidex.library.util.LogUtil;
import com.selvidex.qipaxiu.R;
import com.selvidex.qipaxiu.main.activities.QiPaDetailActivity;
import com.selvidex.qipaxiu.main.app.QiPaxiuApp;
import com.selvidex.qipaxiu.main.model.bean.MeBeans;
import com.selvidex.qipaxiu.minePage.component.DaggerMineCommendComponent;
import com.selvidex.qipaxiu.minePage.contract.MineCommendContract;
import com.selvidex.qipaxiu.minePage.model.bean.MineCommendBean;
import com.selvidex.qipaxiu.minePage.modules.MineCommendModules;
import com.selvidex.qipaxiu.minePage.presenter.MineCommendPresenter;
import com.selvidex.qipaxiu.minePage.view.adapter.MineCommendAdapter;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;

import java.util.List;

import javax.inject.Inject;

/**
 * 用户详情中评论信息Fragment简要描述：
 * <p>
 * 用户详情中评论信息Fragment详细描述：
 */
public class MineCommendFragment extends BaseFragment implements MineCommendContract.View,
        RecyclerArrayAdapter.OnErrorListener, RecyclerArrayAdapter.OnLoadMoreListener {
    private static final String TAG = "MineCommendFragment";
    @Inject
    MineCommendPresenter mPresenter;
    @BindView(R.id.qipaxiu_mine_commend_content)
    EasyRecyclerView qipaxiuMineCommendContent;
    private MineCommendAdapter mAdapter;
    /**
     * Page number sent with each request, starting at 1; onLoadMore raises it and showErrorTip
     * lowers it again after a failed later page.
     */
    private int mPage = 1;
    private int mChannelId;

    @Override
    protected int setLayoutId() {
        return R.layout.qipaxiu_mine_commend_layout;
    }

    @Override
    protected void initParam() {
        super.initParam();
        // Arguments must be set before this runs; a bundle without "CHANNEL_ID" yields 0.
        mChannelId = getArguments().getInt("CHANNEL_ID");
    }

    @Override
    protected void initData() {
        // initView and initListener both use mAdapter, so it has to exist before they run.
        mAdapter = new MineCommendAdapter(getContext());
        // Injection must come before the next line, which calls mPresenter.
        DaggerMineCommendComponent.builder().qiPaXiuAppComponent(QiPaxiuApp.getIntance().getAppComponent())
                .mineCommendModules(new MineCommendModules(this)).build().inject(this);
        mPresenter.getCommendListInfo(mPage, mChannelId);
    }

    @Override
    protected void initView() {
        qipaxiuMineCommendContent.setLayoutManager(new LinearLayoutManager(getContext()));
        qipaxiuMineCommendContent.setAdapterWithProgress(mAdapter);
        DividerDecoration divider = new DividerDecoration(
                this.getResources().getColor(R.color.reptor_layout_report_uncheck_bt_bg),
                getResources().getDimensionPixelOffset(R.dimen.dm1));
        qipaxiuMineCommendContent.addItemDecoration(divider);
    }

    @Override
    protected void initListener() {
        // Registering this as load-more and error listener routes footer events to onLoadMore and
        // onErrorClick.
        mAdapter.setMore(R.layout.qipaxiu_list_more, this);
        mAdapter.setError(R.layout.qipaxiu_list_error, this);
        mAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                List<MineCommendBean.ListBean> data = mAdapter.getAllData();
                // A position outside the loaded data is only logged, so no screen opens.
                if (null != data && position < data.size()) {
                    MineCommendBean.ListBean.JokeBean bean = data.get(position).getJoke();
                    AcManager.getInstance().openActivityWithIntTag(getActivity(), QiPaDetailActivity.class, "TIPS_ID",
                            bean.getJoke_id());
                } else {
                    LogUtil.e(TAG, "open DetailActivity error " + position);
                }
            }
        });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip() {
        // Only later pages roll back: if page 3 fails, mPage returns to 2 and pauseMore shows the
        // error footer, so the retry asks for page 3 again. A failed first page leaves mPage at 1.
        if (mPage > 1) {
            --mPage;
            mAdapter.pauseMore();
        }
    }

    @Override
    public void onLoadMore() {
        ++mPage;
        mPresenter.getCommendListInfo(mPage, mChannelId);
    }

    @Override
    public void onErrorShow() {

    }

    @Override
    public void onErrorClick() {
        // Re-arms loading after the error footer is tapped, so onLoadMore can request the failed
        // page again.
        mAdapter.resumeMore();
    }

    @Override
    public void showCommendListInfo(MeBeans.UserBean user, List<MineCommendBean.ListBean> data) {
        mAdapter.setUserBean(user);
        // addAll appends, so pages accumulate in the order their responses arrive.
        mAdapter.addAll(data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // mPresenter is still null if the fragment is destroyed before initData injected it.
        if (null != mPresenter) {
            mPresenter.cancelHttp();
        }
    }
}
