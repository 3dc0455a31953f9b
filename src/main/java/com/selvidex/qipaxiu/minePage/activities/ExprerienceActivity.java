/*
 * Shows the experience-points history as a paged list. initData displays the total passed in the
 * Intent, injects the presenter through Dagger and asks it for page 1. The presenter answers
 * through showExprerienceInfo or showErrorTip. Reaching the adapter's load-more footer advances
 * mPage and requests the next page. A failed page rolls mPage back and pauses the footer until the
 * error view is clicked, and onDestroy asks the presenter to cancel its HTTP work.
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
import com.selvidex.qipaxiu.minePage.adapter.ExpreryAdapter;
import com.selvidex.qipaxiu.minePage.component.DaggerExprerienceComponent;
import com.selvidex.qipaxiu.minePage.contract.ExprerienceContract;
import com.selvidex.qipaxiu.minePage.model.bean.JiFenStailBean;
import com.selvidex.qipaxiu.minePage.modules.ExprerienceModule;
import com.selvidex.qipaxiu.minePage.presenter.ExpreriecnePresenter;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.util.List;

import javax.inject.Inject;

/**
 * 功能描述：经验值明细
 */

public class ExprerienceActivity extends BaseActivity implements ExprerienceContract.View, RecyclerArrayAdapter.OnErrorListener, RecyclerArrayAdapter.OnLoadMoreListener {
    @Inject
    ExpreriecnePresenter mPresenter;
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
    /**
     * Page number of the latest request. It starts at 1 and is changed only by onLoadMore and
     * showErrorTip.
     */
    private int mPage = 1;
    private ExpreryAdapter mAdapter;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_jiyan_stail;
    }

    @Override
    protected void initData() {
        int exp = getIntent().getIntExtra("EXP_DETAIL",0);
        ivTopTitle.setText("经验详情");
        // Concatenating with "" passes a String, because setText(int) would treat exp as a string
        // resource id. exp is 0 when the extra is absent.
        tvCurrentFen.setText(""+exp);
        // Injection must come before the request below, since mPresenter stays null until inject
        // runs.
        DaggerExprerienceComponent
                .builder()
                .qiPaXiuAppComponent(QiPaxiuApp.getIntance().getAppComponent())
                .exprerienceModule(new ExprerienceModule(this))
                .build()
                .inject(this);

        // The reply reaches mAdapter through showExprerienceInfo, so initView must have created
        // the adapter by then.
        mPresenter.getExprerienceInfo(mPage);
    }

    @Override
    protected void initView() {
        rvCurrentJifen.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ExpreryAdapter(this);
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
        // Example: a failure while loading page 3 sets mPage back to 2 and pauses the footer, so
        // the next onLoadMore asks for page 3 again. A failure on page 1 changes nothing here.
        if (mPage > 1) {
            mPage--;
            mAdapter.pauseMore();
        }
    }

    @Override
    public void showExprerienceInfo(List<JiFenStailBean.ListBean> listbean) {
        // Appends rather than replaces, so each page adds to the rows already shown.
        mAdapter.addAll(listbean);


    }

    @Override
    public void onLoadMore() {
        mPage++;
        mPresenter.getExprerienceInfo(mPage);
    }

    @Override
    public void onErrorShow() {

    }

    @Override
    public void onErrorClick() {
        // Resuming the footer lets it call onLoadMore again, which retries the page that failed.
        mAdapter.resumeMore();

    }

    @OnClick(R.id.iv_set_finish)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers an activity destroyed before initData injected the presenter.
        if (mPresenter != null) mPresenter.cancelHttp();
    }
}
