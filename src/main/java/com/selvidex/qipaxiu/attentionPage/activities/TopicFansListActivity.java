/*
 * Shows a paged list of the users linked to one topic, whose id is read from the TOPIC_ID extra.
 * After injection, the presenter is asked for page 1, and showFansList appends each page it
 * delivers to the adapter. The adapter's load-more footer asks for later pages through onLoadMore.
 * If a later page fails, showErrorTip moves mPage back and pauses the footer, and tapping the
 * error view resumes it. Tapping a user opens their profile screen with USER_ID, and onDestroy has
 * the presenter cancel its requests.
 */
package com.selvidex.qipaxiu.attentionPage.activities;

import android.support.v7.widget.LinearLayoutManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvidex.library.activity.BaseActivity;
import com.selvidex.library.util.AcManager;
import com.selvidex.qipaxiu.R;
import com.selvidex.qipaxiu.attentionPage.component.DaggerTopicFansListComponent;
import com.selvidex.qipaxiu.attentionPage.contract.TopicFansListContract;
import com.selvidex.qipaxiu.attentionPage.modules.TopicFansListModules;
import com.selvidex.qipaxiu.attentionPage.presenter.TopicFansListPresenter;
import com.selvidex.qipaxiu.attentionPage.view.adapter.TopicFansListAdapter;
import com.selvidex.qipaxiu.homePage.bean.HomeBean;
import com.selvidex.qipaxiu.main.app.QiPaxiuApp;
import com.selvidex.qipaxiu.minePage.activities.MineDetailActivityNew;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.util.List;

import javax.inject.Inject;

public class TopicFansListActivity extends BaseActivity implements TopicFansListContract.View, RecyclerArrayAdapter.OnErrorListener, RecyclerArrayAdapter.OnLoadMoreListener {

    @Inject
    TopicFansListPresenter mPresenter;

    @BindView(R.id.qipaxiu_topic_back)
    LinearLayout qipaxiuTopicBack;
    @BindView(R.id.qipaxiu_topic_title)
    TextView qipaxiuTopicTitle;
    @BindView(R.id.qipaxiu_topic_fans_list_content)
    EasyRecyclerView qipaxiuTopicFansListContent;
    private int mTopicId;
    /**
     * One-based number of the last requested page; raised before each load-more request and
     * lowered again if that page fails.
     */
    private int mPage = 1;
    private TopicFansListAdapter mFansListAdapter;
    private static final String TAG = "TopicFansListActivity";

    @Override
    protected int getLayoutID() {
        return R.layout.qipaxiu_topic_fans_list_layout;
    }

    @Override
    protected void initData() {
        // Falls back to 0 when the intent has no TOPIC_ID extra.
        mTopicId = getIntent().getIntExtra("TOPIC_ID", 0);
        // Fills mPresenter, which the request at the end of this method needs.
        DaggerTopicFansListComponent.builder()
                .qiPaXiuAppComponent(QiPaxiuApp.getIntance().getAppComponent())
                .topicFansListModules(new TopicFansListModules(this))
                .build()
                .inject(this);
        mFansListAdapter = new TopicFansListAdapter(this);
        // Requests the first page while mPage is still 1.
        mPresenter.getFansData(mTopicId, mPage);
    }

    @Override
    protected void initView() {
        qipaxiuTopicTitle.setText("话题粉丝");
        qipaxiuTopicFansListContent.setLayoutManager(new LinearLayoutManager(this));
        // Attaches the adapter along with the list's progress view, which the list shows before
        // its data arrives.
        qipaxiuTopicFansListContent.setAdapterWithProgress(mFansListAdapter);
    }

    @Override
    protected void initListener() {
        mFansListAdapter.setMore(R.layout.qipaxiu_list_more, this);
        // Reaching the load-more footer calls onLoadMore, and tapping the error view calls
        // onErrorClick.
        mFansListAdapter.setError(R.layout.qipaxiu_list_error, this);
        mFansListAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                List<HomeBean.ListBean.UserBean> list = mFansListAdapter.getAllData();
                // Clicks at a position past the adapter's data are ignored.
                if (list != null && list.size() > position) {
                    HomeBean.ListBean.UserBean bean = list.get(position);
                    int userId = bean.getUser_id();
                    AcManager.getInstance().openActivityWithIntTag(TopicFansListActivity.this, MineDetailActivityNew.class, "USER_ID", userId);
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
        // Only a failed load-more is undone: page 4 failing sets mPage back to 3 and pauses the
        // footer, so the next load requests page 4 again; a failure on page 1 changes nothing.
        if (mPage > 1) {
            mPage--;
            mFansListAdapter.pauseMore();
        }
    }

    @Override
    public void onLoadMore() {
        mPage++;
        mPresenter.getFansData(mTopicId, mPage);
    }

    @Override
    public void onErrorShow() {

    }

    @Override
    public void onErrorClick() {
        // Lets the load-more footer request the failed page again.
        mFansListAdapter.resumeMore();
    }

    @Override
    public void showFansList(List<HomeBean.ListBean.UserBean> data) {
        // Appends the page to what is already shown; earlier pages are kept.
        mFansListAdapter.addAll(data);
    }


    @OnClick(R.id.qipaxiu_topic_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is null if injection never ran.
        if (mPresenter != null) {
            mPresenter.cancelHttp();
        }
    }
}
