/*
 * Shows a paged list of users for a user id and channel title taken from the intent. initData
 * reads both from the "FOLLOW_INFO" bundle, injects MineConcernPresenter through Dagger and
 * requests page 1. The presenter answers through showConcernList, which appends rows, or through
 * showErrorTip. The adapter's load-more footer calls onLoadMore for the next page, a tap on the
 * error footer resumes loading, and tapping a row opens MineDetailActivityNew for that user.
 * onDestroy cancels pending requests.
 */
package com.selvidex.qipaxiu.minePage.activities;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvidex.library.activity.BaseActivity;
import com.selvidex.library.util.AcManager;
import com.selvidex.qipaxiu.R;
import com.selvidex.qipaxiu.attentionPage.model.bean.NewCircleBean;
import com.selvidex.qipaxiu.issuePage.util.SharePreferenceUtils;
import com.selvidex.qipaxiu.main.app.QiPaxiuApp;
import com.selvidex.qipaxiu.minePage.component.DaggerMineConcernComponent;
import com.selvidex.qipaxiu.minePage.contract.MineConcernContract;
import com.selvidex.qipaxiu.minePage.modules.MineConcernModules;
import com.selvidex.qipaxiu.minePage.presenter.MineConcernPresenter;
import com.selvidex.qipaxiu.minePage.view.adapter.MineConcernAdapter;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;

import java.util.List;

import javax.inject.Inject;

public class MineConcernActivity extends BaseActivity implements
        MineConcernContract.View, RecyclerArrayAdapter.OnLoadMoreListener, RecyclerArrayAdapter.OnErrorListener {

    @BindView(R.id.qipaxiu_topic_back)
    LinearLayout qipaxiuTopicBack;
    @BindView(R.id.qipaxiu_topic_title)
    TextView qipaxiuTopicTitle;
    @BindView(R.id.qipaxiu_list_content)
    EasyRecyclerView qipaxiuListContent;

    /**
     * Number of the last requested page, starting at 1; onLoadMore raises it before each request
     * and showErrorTip rolls it back.
     */
    private int mPage = 1;
    private int mUserId;
    private String mTitle;

    private MineConcernAdapter mConcernAdapter;
    @Inject
    MineConcernPresenter mPresenter;

    @Override
    protected int getLayoutID() {
        return R.layout.qipaxiu_mine_fans_layout;
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getBundleExtra("FOLLOW_INFO");
        mTitle = bundle.getString("CHANNEL_TAG", "");
        // Fallback user id: the stored user id parsed as an int, or 0 when none is stored. For
        // example, a stored "42" with no USER_ID extra gives mUserId 42. Integer.parseInt throws
        // NumberFormatException on a non-numeric stored value.
        int userId = 0;
        if (!TextUtils.isEmpty(SharePreferenceUtils.getUserid())) {
            userId = Integer.parseInt(SharePreferenceUtils.getUserid());
        }
        mUserId = bundle.getInt("USER_ID", userId);
        mConcernAdapter = new MineConcernAdapter(this);
        // Injection must come before the request below, since mPresenter stays null until
        // inject(this) runs.
        DaggerMineConcernComponent.builder().
                qiPaXiuAppComponent(QiPaxiuApp.getIntance().getAppComponent()).
                mineConcernModules(new MineConcernModules(this)).
                build().
                inject(this);
        //获取关注列表数据
        mPresenter.getConcernData(mUserId, mTitle, mPage);
    }

    @Override
    protected void initView() {
        qipaxiuTopicTitle.setText(mTitle);
        qipaxiuListContent.setLayoutManager(new LinearLayoutManager(this));
        // setAdapterWithProgress shows a progress view until the adapter receives data.
        qipaxiuListContent.setAdapterWithProgress(mConcernAdapter);
        DividerDecoration divider = new DividerDecoration(getResources().
                getColor(R.color.reptor_layout_report_uncheck_bt_bg), getResources().
                getDimensionPixelOffset(R.dimen.dm1));
        qipaxiuListContent.addItemDecoration(divider);
    }

    @Override
    protected void initListener() {
        // Reaching the more layout calls onLoadMore, and the error layout reports through
        // onErrorShow and onErrorClick.
        mConcernAdapter.setMore(R.layout.qipaxiu_list_more, this);
        mConcernAdapter.setError(R.layout.qipaxiu_list_error, this);
        mConcernAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // 添加点击事件
                List<NewCircleBean.UsersBean> list = mConcernAdapter.getAllData();
                // Guards against a position past the loaded rows before reading the user id.
                if (null != list && list.size() > position) {
                    AcManager.getInstance().openActivityWithIntTag(
                            MineConcernActivity.this,
                            MineDetailActivityNew.class,
                            "USER_ID", list.get(position).getUser_id()
                    );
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
        // Rolls the page back so a retry asks for the same page: a failed page 3 sets mPage to 2,
        // and the next onLoadMore requests 3 again. A first-page failure leaves mPage at 1 and
        // does not pause the footer.
        if (mPage > 1) {
            mPage--;
            mConcernAdapter.pauseMore();
        }
    }

    @Override
    public void onLoadMore() {
        mPage++;
        mPresenter.getConcernData(mUserId, mTitle, mPage);
    }

    @Override
    public void onErrorShow() {

    }

    @Override
    public void onErrorClick() {
        // Resumes the load-more footer so the failed page is requested again through onLoadMore.
        mConcernAdapter.resumeMore();
    }

    @Override
    public void showConcernList(List<NewCircleBean.UsersBean> data) {
        // Appends to the rows already shown; earlier pages are kept, not replaced.
        mConcernAdapter.addAll(data);
    }

    @OnClick(R.id.qipaxiu_topic_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers an activity destroyed before injection ran.
        if (null != mPresenter) {
            mPresenter.cancelHttp();
        }

    }
}
