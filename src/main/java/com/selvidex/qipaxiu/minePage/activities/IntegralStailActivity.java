/*
 * Screen that shows a points total passed in by the caller and a paged list of point records below
 * it. initData reads the total from the intent, creates the adapter, injects the presenter through
 * a Dagger component and requests page 1. Results come back through showIntegralInfo and are
 * appended to the adapter. The load-more footer raises the page number, and on a failed load
 * showErrorTip lowers it again so that a retry asks for the same page. onDestroy cancels
 * outstanding requests.
 */
package com.selvidex.qipaxiu.minePage.activities;

import android.support.v7.widget.LinearLayoutManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvidex.library.activity.BaseActivity;
import com.selvidex.qipaxiu.R;
import com.selvidex.qipaxiu.main.app.QiPaxiuApp;
import com.selvidex.qipaxiu.minePage.adapter.IntegralAdapter;
import com.selvidex.qipaxiu.minePage.component.DaggerIntegralStailComponent;
import com.selvidex.qipaxiu.minePage.contract.IntegralStailContract;
import com.selvidex.qipaxiu.minePage.model.bean.JiFenStailBean;
import com.selvidex.qipaxiu.minePage.modules.IntegralStailModule;
import com.selvidex.qipaxiu.minePage.presenter.IntegralStailPresenter;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.util.List;

import javax.inject.Inject;

public class IntegralStailActivity extends BaseActivity implements IntegralStailContract.View, RecyclerArrayAdapter.OnLoadMoreListener, RecyclerArrayAdapter.OnErrorListener {
    @BindView(R.id.iv_set_finish)
    LinearLayout ivSetFinish;
    @BindView(R.id.iv_top_title)
    TextView ivTopTitle;
    @BindView(R.id.tv_current_jifen)
    TextView tvCurrentJifen;
    @BindView(R.id.tv_current_fen)
    TextView tvCurrentFen;
    @BindView(R.id.rv_current_jifen)
    EasyRecyclerView rvCurrentJifen;

    @Inject
    IntegralStailPresenter mPresenter;
    private IntegralAdapter mAdapter;
    /**
     * Number of the last page requested, starting at 1; it is moved up before each load and moved
     * back down when that load fails.
     */
    private int mPage = 1;
    @Override
    protected int getLayoutID() {
        return R.layout.activity_jifeng_stail;
    }

    @Override
    protected void initData() {
        // A missing extra falls back to a score of 0.
        int mScore = getIntent().getIntExtra("SCORE_DETAIL", 0);
             ivTopTitle.setText("积分详情");
             tvCurrentFen.setText(""+mScore);
        // initView and initListener both use this adapter, so they depend on this method having
        // run first.
        mAdapter = new IntegralAdapter(this);
        // The presenter is injected here, and the request on the next statement needs it, so
        // injection must come before any call on mPresenter.
        DaggerIntegralStailComponent.builder()
                .qiPaXiuAppComponent(QiPaxiuApp.getIntance().getAppComponent())
                .integralStailModule(new IntegralStailModule(this))
                .build()
                .inject(this);
        mPresenter.getIntegralInfo(mPage);
    }

    @Override
    protected void initView() {
        rvCurrentJifen.setLayoutManager(new LinearLayoutManager(this));
        rvCurrentJifen.setAdapter(mAdapter);
    }

    @Override
    protected void initListener() {
        mAdapter.setMore(R.layout.qipaxiu_list_more, this);
        mAdapter.setError(R.layout.qipaxiu_list_error, this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip() {
        // Only follow-up pages are rolled back: if page 3 fails, mPage goes from 3 to 2 and the
        // footer switches to the error layout. A failed first page leaves mPage at 1 with nothing
        // extra shown.
        if(mPage > 1) {
            mPage--;
            mAdapter.pauseMore();
        }
    }

    @Override
    public void onLoadMore() {
        // Moves to the next page before asking for it, for example 1 to 2 on the first footer
        // scroll.
        mPage ++;
        mPresenter.getIntegralInfo(mPage);

    }

    @Override
    public void onErrorShow() {

    }

    @Override
    public void onErrorClick() {
        // Resuming brings back the load-more footer, which calls onLoadMore again; after the
        // rollback in showErrorTip this re-requests the page that failed, for example 2 back to 3.
        mAdapter.resumeMore();

    }

    @Override
    public void showIntegralInfo(List<JiFenStailBean.ListBean> listBeen) {
        // Each page is appended after the rows already shown, so pages pile up in the order they
        // arrive.
        mAdapter.addAll(listBeen);
    }

    @OnClick(R.id.iv_set_finish)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mPresenter stays null if the activity is destroyed before injection has run.
        if(mPresenter != null) {
            mPresenter.cancelHttp();
        }
    }
}
