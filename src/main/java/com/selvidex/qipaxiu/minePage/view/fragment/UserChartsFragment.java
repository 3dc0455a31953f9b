/*
 * Shows the user ranking as a paged list: initData builds the adapter, injects the presenter
 * through Dagger and asks for page 1, and each load-more asks for the next page. The presenter
 * answers through showUserCharts, which appends rows, or showErrorTip, which rolls the page back
 * so tapping the error view retries it. initView and initListener dereference the adapter, so
 * initData must run first.
 */
package com.selvidex.qipaxiu.minePage.view.fragment;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;

import com.selvidex.library.fragment.BaseFragment;
import com.selvidex.library.util.AcManager;
import com.selvidex.library.util.LogUtil;
import com.selvidex.qipaxiu.R;
import com.selvidex.qipaxiu.main.app.QiPaxiuApp;
import com.selvidex.qipaxiu.minePage.activities.MineDetailActivityNew;
import com.selvidex.qipaxiu.minePage.component.DaggerUserChartsComponent;
import com.selvidex.qipaxiu.minePage.contract.UserChartsContract;
import com.selvidex.qipaxiu.minePage.model.bean.PaiHangUserBean;
import com.selvidex.qipaxiu.minePage.modules.UserChartsModules;
import com.selvidex.qipaxiu.minePage.presenter.UserChartsPresenter;
import com.selvidex.qipaxiu.minePage.view.adapter.UserChartsAdapter;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.util.List;

import javax.inject.Inject;

/**
 * 榜单---用户排行
 */

public class UserChartsFragment extends BaseFragment implements UserChartsContract.View, RecyclerArrayAdapter.OnLoadMoreListener, RecyclerArrayAdapter.OnErrorListener {
    private static final String TAG = "UserChartsFragment";
    @BindView(R.id.charts_uesr_content)
    EasyRecyclerView chartsUesrContent;
    /**
     * One-based number of the newest page requested; it runs ahead of the loaded data until a
     * failure rolls it back.
     */
    private int mPage = 1;
    private UserChartsAdapter mChartsAdapter;
    @Inject
    UserChartsPresenter mPresenter;

    @Override
    protected void initData() {
        mChartsAdapter = new UserChartsAdapter(getActivity());
        DaggerUserChartsComponent
                .builder()
                .qiPaXiuAppComponent(QiPaxiuApp.getIntance().getAppComponent())
                .userChartsModules(new UserChartsModules(this))
                .build()
                .inject(this);
        mPresenter.getUserChartsData(mPage);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.qipaxiu_charts_user_layout;
    }

    @Override
    protected void initView() {
        chartsUesrContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        chartsUesrContent.setAdapterWithProgress(mChartsAdapter);
    }

    @Override
    protected void initListener() {
        mChartsAdapter.setMore(R.layout.qipaxiu_list_more, this);
        mChartsAdapter.setError(R.layout.qipaxiu_list_error, this);
        mChartsAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                List<PaiHangUserBean.ListBean> list = mChartsAdapter.getAllData();
                // Ignores positions outside the loaded data, then opens the user's detail page
                // with the row's user id under "USER_ID".
                if (list != null && list.size() > position) {
                    PaiHangUserBean.ListBean bean = list.get(position);
                    AcManager.getInstance().openActivityWithIntTag((Activity) getContext(),
                            MineDetailActivityNew.class, "USER_ID", bean.getUser_id());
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
        // Only later pages roll back. Example: failing on page 3 sets mPage to 2 and pauses
        // load-more; tapping the error view resumes it, and onLoadMore re-requests page 3. A
        // failed page 1 changes nothing.
        if (mPage > 1) {
            mPage--;
            mChartsAdapter.pauseMore();
        }
    }

    @Override
    public void onLoadMore() {
        mPage++;
        mPresenter.getUserChartsData(mPage);
    }

    @Override
    public void onErrorShow() {

    }

    @Override
    public void onErrorClick() {
        mChartsAdapter.resumeMore();
    }

    @Override
    public void showUserCharts(List<PaiHangUserBean.ListBean> data) {
        LogUtil.d(TAG, data.toString());
        // Appends rather than replaces, so each page adds to the rows already shown.
        mChartsAdapter.addAll(data);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is set only by injection in initData, so it is null if the fragment is
        // destroyed before that ran.
        if (mPresenter != null) {
            mPresenter.cancelHttp();
        }
    }
}
