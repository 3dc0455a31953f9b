/*
 * Lets the user pick a topic from a paged, searchable list and sends the choice back to the screen
 * that started it. initData injects the presenter and requests page 1 with an empty keyword, and
 * the View callbacks showTopicList and showSearchList add the returned rows to the TopicAdapter.
 * The fields page and mKeyWord are shared by the search, load-more and error callbacks. A search
 * resets page to 1, load-more increments it before asking for the same keyword, and an error steps
 * it back. Tapping a row returns its name and topic_id with result code 2002 and closes the
 * screen.
 */
package com.selvidex.qipaxiu.issuePage.activities;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;

import com.selvidex.library.activity.BaseActivity;
import com.selvidex.library.util.LogUtil;
import com.selvidex.qipaxiu.R;
import com.selvidex.qipaxiu.attentionPage.view.adapter.TopicAdapter;
import com.selvidex.qipaxiu.issuePage.component.DaggerIssueTopicComponent;
import com.selvidex.qipaxiu.issuePage.contract.IssueTopicContract;
import com.selvidex.qipaxiu.issuePage.modules.IssueTopicModules;
import com.selvidex.qipaxiu.issuePage.presenter.IssueTopicPresenter;
import com.selvidex.qipaxiu.main.app.QiPaxiuApp;
import com.selvidex.qipaxiu.main.view.widget.SearchLayout;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.util.List;

import javax.inject.Inject;

public class IssueTopicActivity extends BaseActivity implements IssueTopicContract.View, RecyclerArrayAdapter.OnLoadMoreListener, SearchLayout.OnBackListener,
        SearchLayout.OnEditListener, SearchLayout.OnSearchListener, RecyclerArrayAdapter.OnErrorListener {



    private static final String TAG = "IssueTopicActivity";
    @BindView(R.id.issue_topic_search)
    SearchLayout issueTopicSearch;
    @BindView(R.id.issue_topic_content)
    EasyRecyclerView issueTopicContent;

    @Inject
    IssueTopicPresenter mPresenter;
    private TopicAdapter mIssueTopicAdapter;
    /**
     * 1-based number of the last page requested. onLoadMore increments it before the request, so
     * the first load-more asks for page 2.
     */
    private int page = 1;

    private String mKeyWord; // 搜索关键词

    @Override
    protected int getLayoutID() {
        return R.layout.qipaxiu_issue_topic_layout;
    }

    @Override
    protected void initData() {
        DaggerIssueTopicComponent.builder()
                .qiPaXiuAppComponent(QiPaxiuApp.getIntance().getAppComponent())
                .issueTopicModules(new IssueTopicModules(this))
                .build().inject(this);

        // initView and initListener both dereference the adapter, so it has to exist before either
        // of them runs.
        mIssueTopicAdapter = new TopicAdapter(this);
        // mKeyWord is still null at this point; it becomes an empty string only when showTopicList
        // runs.
        mPresenter.getTopicDataWord(page, "");
    }

    @Override
    protected void initView() {
        issueTopicContent.setLayoutManager(new LinearLayoutManager(this));
        issueTopicContent.setAdapterWithProgress(mIssueTopicAdapter);
    }

    @Override
    protected void initListener() {
        issueTopicSearch.setOnBackListener(this);
        issueTopicSearch.setOnEditListener(this);
        issueTopicSearch.setOnSearchListener(this);

        // The more footer calls onLoadMore when it is reached. The error footer reports to
        // onErrorShow and onErrorClick, which pause and resume load-more.
        mIssueTopicAdapter.setMore(R.layout.qipaxiu_list_more, this);
        mIssueTopicAdapter.setError(R.layout.qipaxiu_list_error, this);

        mIssueTopicAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The position indexes getAllData() directly, so it refers to the row as it is
                // currently listed, including rows added by load-more.
                String name = mIssueTopicAdapter.getAllData().get(position).getName();
                Intent mIntent = new Intent();
                mIntent.putExtra("name",name);
                int topic_id = mIssueTopicAdapter.getAllData().get(position).getTopic_id();
                mIntent.putExtra("topic_id", mIssueTopicAdapter.getAllData().get(position).getTopic_id());
                // The extras "name" and "topic_id" carry the chosen topic back to the starting
                // activity under result code 2002.
                setResult(2002,mIntent);
                finish();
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

        // Undoes the increment made in onLoadMore so a retry asks for the same page. For example,
        // if page 3 fails, page drops to 2 and the next load-more requests 3 again. The guard
        // keeps page at 1 or above.
        if (page > 1) {
            --page;
        }

    }

    @Override
    public void onErrorShow() {
        if (mIssueTopicAdapter != null) {
            // Stops further load-more while the error footer is visible; onErrorClick re-enables
            // it when the footer is tapped.
            mIssueTopicAdapter.pauseMore();
        }
    }

    @Override
    public void onErrorClick() {
        if (mIssueTopicAdapter != null) {
            mIssueTopicAdapter.resumeMore();
        }
    }


    @Override
    public void showTopicList(List data) {
        // Clearing the keyword makes later load-more pages use the unfiltered request.
        mKeyWord = "";
        mIssueTopicAdapter.addAll(data);
    }

    @Override
    public void showSearchList(List data) {
        // The first page of a search replaces the list; load-more pages are appended to it.
        if (page == 1) mIssueTopicAdapter.clear();
        mIssueTopicAdapter.addAll(data);
    }

    @Override
    public void onLoadMore() {
        // Increment first: starting from page 1, this asks for page 2 with whatever keyword is
        // current.
        ++page;
        mPresenter.getTopicDataWord(page, mKeyWord);
    }

    /**
     * This no-argument onClick is SearchLayout's back callback; onClick(String) below is its
     * search callback.
     */
    @Override
    public void onClick() {
        finish();
    }

    @Override
    public void onEdit() {

    }

    @Override
    public void onClick(String keyword) {
        LogUtil.d(TAG, keyword);
        // Resetting to 1 makes showSearchList clear the old rows before adding the new results.
        page = 1;
        mKeyWord = keyword;
        mPresenter.getTopicDataWord(page, keyword);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mPresenter can be null if the screen is destroyed before initData injected it. Otherwise
        // the presenter is asked to cancel its HTTP work.
        if (mPresenter != null) {
            mPresenter.cancelHttp();
        }
    }
}
