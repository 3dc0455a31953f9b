/*
 * Shows a paged list of topics in an EasyRecyclerView and opens a topic's detail screen when a row
 * is tapped. initData builds the Dagger component that injects mPresenter and creates the adapter.
 * initView and initListener both use that adapter, so initData must run before them. Each onResume
 * starts again from page 1 with an empty adapter and requests data. After that, mPage tracks the
 * page in flight: it rises in onLoadMore, and showErrorTip takes it back down when a later page
 * fails, while showTopicList appends each page that arrives.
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
import com.selvidex.qipaxiu.attentionPage.component.DaggerTopicListComponent;
import com.selvidex.qipaxiu.attentionPage.contract.TopicListContract;
import com.selvidex.qipaxiu.attentionPage.model.bean.NewTopicBean;
import com.selvidex.qipaxiu.attentionPage.model.bean.TopicListBean;
import com.selvidex.qipaxiu.attentionPage.modules.TopicListModule;
import com.selvidex.qipaxiu.attentionPage.presenter.TopicListPresenter;
import com.selvidex.qipaxiu.attentionPage.view.adapter.TopicAdapter;
import com.selvidex.qipaxiu.main.app.QiPaxiuApp;
import com.selvidex.qipaxiu.main.view.widget.HeaderDividerDecoration;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.util.List;

import javax.inject.Inject;

public class TopicListActivity extends BaseActivity implements TopicListContract.View, RecyclerArrayAdapter.OnErrorListener, RecyclerArrayAdapter.OnLoadMoreListener {


    @BindView(R.id.qipaxiu_topic_back)
    LinearLayout qipaxiuTopicBack;
    @BindView(R.id.qipaxiu_topic_title)
    TextView qipaxiuTopicTitle;
    @BindView(R.id.qipaxiu_topic_list_content)
    EasyRecyclerView qipaxiuTopicListContent;

    @Inject
    TopicListPresenter mPresenter;
    private TopicAdapter mTopicAdapter;
    /**
     * Page number of the latest request. It starts at 1 and goes back to 1 on every resume.
     */
    private int mPage = 1;

    private static final String TAG = "TopicListActivity";

    @Override

    protected int getLayoutID() {
        return R.layout.qipaxiu_topic_list_layout;
    }

    @Override
    protected void initData() {
        // Fills mPresenter. The module is handed this activity, and the app-wide component is a
        // required dependency of the builder.
        DaggerTopicListComponent.builder()
                .qiPaXiuAppComponent(QiPaxiuApp.getIntance().getAppComponent())
                .topicListModule(new TopicListModule(this))
                .build().inject(this);

        mTopicAdapter = new TopicAdapter(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The page is reset and the adapter cleared before the request. Without this, returning to
        // the screen would append page 1 again below the rows from the earlier visit.
        mPage = 1;
        mTopicAdapter.clear();
        mPresenter.getTopicListData(mPage);
    }

    @Override
    protected void initView() {
        HeaderDividerDecoration headerDivider = new HeaderDividerDecoration(getResources()
                .getColor(R.color.main_page_item_bg),
                getResources().getColor(R.color.reptor_layout_report_uncheck_bt_bg),
                getResources().getDimensionPixelOffset(R.dimen.dm1),
                getResources().getDimensionPixelOffset(R.dimen.dx24),
                0);
        headerDivider.setDrawFirstItem(false);
        qipaxiuTopicListContent.addItemDecoration(headerDivider);
        qipaxiuTopicListContent.setLayoutManager(new LinearLayoutManager(this));
        qipaxiuTopicListContent.setAdapterWithProgress(mTopicAdapter);
    }

    @Override
    protected void initListener() {
        // When the list reaches its end, the adapter shows the "more" layout and calls onLoadMore.
        // After pauseMore it shows the error layout instead, and a tap on that layout reaches
        // onErrorClick.
        mTopicAdapter.setMore(R.layout.qipaxiu_list_more, this);
        mTopicAdapter.setError(R.layout.qipaxiu_list_error, this);

        mTopicAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The tapped row's topic id is sent to TopicDetailActivity under the key TOPIC_ID.
                int topicId = ((NewTopicBean.TopicsBean) mTopicAdapter.getAllData().get(position)).getTopic_id();
                AcManager.getInstance().openActivityWithIntTag(TopicListActivity.this, TopicDetailActivity.class, "TOPIC_ID", topicId);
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
        // Only a failed later page is rolled back. For example, if page 3 fails, mPage goes from 3
        // to 2 and loading pauses; a retry then raises it to 3 again and requests the same page.
        // If page 1 fails, nothing changes here.
        if (mPage > 1) {
            mPage--;
            mTopicAdapter.pauseMore();
        }
    }

    @Override
    public void onLoadMore() {
        // The counter is raised before the request, so mPage names the page being fetched.
        // showErrorTip undoes this if that fetch fails.
        mPage++;
        mPresenter.getTopicListData(mPage);
    }

    @Override
    public void onErrorShow() {

    }

    @Override
    public void onErrorClick() {
        // Re-enables load-more after the user taps the error view. This leads back into onLoadMore
        // for the page that failed.
        mTopicAdapter.resumeMore();
    }

    @Override
    public void showTopicList(List<TopicListBean.ListBean> data) {
        // Each page that arrives is appended after the rows already shown. An empty list adds
        // nothing.
        mTopicAdapter.addAll(data);
    }

    @OnClick(R.id.qipaxiu_topic_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mPresenter stays null if injection never ran, so the check avoids a NullPointerException
        // during teardown.
        if (mPresenter != null) {
            mPresenter.cancelHttp();
        }
    }
}
