/*
 * Shows the topic tab: a horizontal strip of at most six hot topics, plus a paged vertical list of
 * followed topics or an empty-state layout when there are none. initData injects the presenter
 * through Dagger and creates both adapters, which initView and initListener then use. Each
 * onResume resets to page 1, empties the list and asks the presenter for that page, and onLoadMore
 * asks for later pages. The presenter answers through showHotTopic, showMyTopic or showErrorTip.
 * Tapping an item in either list opens TopicDetailActivity with its topic id, and both header
 * buttons open TopicListActivity.
 */
package com.selvidex.qipaxiu.attentionPage.view.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvidex.library.fragment.BaseFragment;
import com.selvidex.library.util.AcManager;
import com.selvidex.qipaxiu.R;
import com.selvidex.qipaxiu.attentionPage.activities.TopicDetailActivity;
import com.selvidex.qipaxiu.attentionPage.activities.TopicListActivity;
import com.selvidex.qipaxiu.attentionPage.component.DaggerTopicFragmentComponent;
import com.selvidex.qipaxiu.attentionPage.contract.TopicFragmentContract;
import com.selvidex.qipaxiu.attentionPage.model.bean.NewTopicBean;
import com.selvidex.qipaxiu.attentionPage.modules.TopicFragmentModule;
import com.selvidex.qipaxiu.attentionPage.presenter.TopicFragmentPresenter;
import com.selvidex.qipaxiu.attentionPage.view.adapter.HotTopicAdapter;
import com.selvidex.qipaxiu.attentionPage.view.adapter.TopicAdapter;
import com.selvidex.qipaxiu.main.app.QiPaxiuApp;
import com.selvidex.qipaxiu.main.view.widget.HeaderDividerDecoration;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class TopicFragment extends BaseFragment implements TopicFragmentContract.View, RecyclerArrayAdapter.OnLoadMoreListener, RecyclerArrayAdapter.OnErrorListener {

    private static final String TAG = "TopicFragment";
    @Inject
    TopicFragmentPresenter mPresenter;
    @BindView(R.id.qipaxiu_topic_all)
    TextView qipaxiuTopicAll;
    @BindView(R.id.qipaixiu_topic_go)
    TextView qipaixiuTopicGo;
    @BindView(R.id.qipaxiu_topic_hot_topic)
    RecyclerView qipaxiuTopicHotTopic;
    @BindView(R.id.qipaxiu_topic_unconcerned)
    RelativeLayout qipaxiuTopicUnconcerned;
    @BindView(R.id.qipaxiu_topic_concerned_content)
    RecyclerView qipaxiuTopicConcernedContent;
    private HotTopicAdapter mHotTopicAdapter;
    private TopicAdapter mTopicAdapter;
    /**
     * Page of followed topics last requested. It starts at 1, onLoadMore raises it, and
     * showErrorTip steps it back when a later page fails.
     */
    private int mPage = 1;

    @Override
    protected void initData() {
        // Builds the component from the app-wide component plus a module holding this view, then
        // fills mPresenter.
        DaggerTopicFragmentComponent.builder()
                .qiPaXiuAppComponent(QiPaxiuApp.getIntance().getAppComponent())
                .topicFragmentModule(new TopicFragmentModule(this))
                .build()
                .inject(this);
        mHotTopicAdapter = new HotTopicAdapter(getContext());
        mTopicAdapter = new TopicAdapter(getContext());
    }

    @Override
    protected int setLayoutId() {
        return R.layout.topic_fragment;
    }

    @Override
    protected void initView() {
        // Hot topics scroll sideways; followed topics scroll vertically.
        qipaxiuTopicHotTopic.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        qipaxiuTopicConcernedContent.setLayoutManager(new LinearLayoutManager(getContext()));
        qipaxiuTopicHotTopic.setAdapter(mHotTopicAdapter);
        qipaxiuTopicConcernedContent.setAdapter(mTopicAdapter);
        HeaderDividerDecoration headerDivider = new HeaderDividerDecoration(getResources().getColor(R.color.main_page_item_bg), getResources().getColor(R.color.reptor_layout_report_uncheck_bt_bg),
                getResources().getDimensionPixelOffset(R.dimen.dm1), getResources().getDimensionPixelOffset(R.dimen.dx24), 0);
        qipaxiuTopicConcernedContent.addItemDecoration(headerDivider);

    }

    @Override
    protected void initListener() {
        mHotTopicAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Reads the tapped item's topic id and passes it to TopicDetailActivity under the
                // TOPIC_ID key.
                int topidId = mHotTopicAdapter.getAllData().get(position).getTopic_id();
                AcManager.getInstance().openActivityWithIntTag(getActivity(), TopicDetailActivity.class, "TOPIC_ID", topidId);
            }
        });
        // setMore makes this fragment the load-more listener, so reaching the footer calls
        // onLoadMore. setError routes a tap on the error footer to onErrorClick.
        mTopicAdapter.setMore(R.layout.qipaxiu_list_more, this);
        mTopicAdapter.setError(R.layout.qipaxiu_list_error, this);
        mTopicAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                int topidId = mTopicAdapter.getAllData().get(position).getTopic_id();
                AcManager.getInstance().openActivityWithIntTag(getActivity(), TopicDetailActivity.class, "TOPIC_ID", topidId);

            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Skips the reload until mPresenter is injected. Clearing the list before requesting page
        // 1 again keeps a return to the tab from appending the same items twice.
        if (mPresenter != null) {
            mPage = 1;
            mTopicAdapter.clear();
            mPresenter.getTopicInfo(mPage);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip() {
        // Only a failed later page is rolled back. For example, if onLoadMore raised mPage to 3
        // and that request fails, it drops back to 2, so the retry asks for 3 again. pauseMore
        // swaps in the error footer.
        if (mPage > 1) {
            mPage--;
            mTopicAdapter.pauseMore();
        }
    }

    @Override
    public void showHotTopic(List<NewTopicBean.TopicsBean> data) {
        mHotTopicAdapter.clear();
        // Caps the strip at six items: a list of 10 shows items 0 to 5, while a list of 4 is added
        // whole. data must not be null here.
        if (data.size() <= 6) {
            mHotTopicAdapter.addAll(data);
        } else {
            List<NewTopicBean.TopicsBean> datas = new ArrayList<>();
            for (int i = 0; i < 6; i++) {
                datas.add(data.get(i));
            }
            mHotTopicAdapter.addAll(datas);
        }
    }

    @Override
    public void showMyTopic(List<NewTopicBean.ListBean> data) {
        // The empty state appears only when this response is empty and the adapter holds nothing
        // yet. An empty later page leaves the loaded list visible.
        if ((data == null || data.size() == 0) && (mTopicAdapter.getAllData() == null || mTopicAdapter.getAllData().size() == 0)) {
            qipaxiuTopicUnconcerned.setVisibility(View.VISIBLE);
            qipaxiuTopicConcernedContent.setVisibility(View.GONE);
        } else {
            qipaxiuTopicUnconcerned.setVisibility(View.GONE);
            qipaxiuTopicConcernedContent.setVisibility(View.VISIBLE);
            // On this branch data can still be null when the adapter already has items.
            if (data != null) {
                mTopicAdapter.addAll(data);
            }
        }
    }

    @Override
    public void onLoadMore() {
        // Raised before the request so showErrorTip can undo it if the page fails.
        mPage++;
        mPresenter.getTopicInfo(mPage);
    }

    @Override
    public void onErrorShow() {

    }

    @Override
    public void onErrorClick() {
        // Restores the load-more footer. Its next onLoadMore raises the rolled-back mPage again,
        // so it retries the page that failed.
        mTopicAdapter.resumeMore();
    }


    @OnClick({R.id.qipaxiu_topic_all, R.id.qipaixiu_topic_go})
    public void onViewClicked(View view) {
        // Both header buttons lead to the same list screen.
        switch (view.getId()) {
            case R.id.qipaxiu_topic_all:
                AcManager.getInstance().openActivity(getActivity(), TopicListActivity.class);
                break;
            case R.id.qipaixiu_topic_go:
                AcManager.getInstance().openActivity(getActivity(), TopicListActivity.class);

                break;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guarded like onResume, because mPresenter stays null if injection never ran.
        if (mPresenter != null) {
            mPresenter.cancelHttp();
        }
    }
}
