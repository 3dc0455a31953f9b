/*
 * Lists topics that match the keyword posted on "SEARCH_KEYWORDS", loads further pages from
 * TopicListPresenter, and opens a topic's detail screen when an item is tapped. A keyword event
 * resets paging, injects the presenter if needed, clears the adapter and requests page 1;
 * showTopicList appends what comes back. initData creates the adapter, and initView and
 * initListener then use it, so it must exist before they run. A failed load-more rolls the page
 * back and pauses loading until the error footer is tapped.
 */
package com.selvidex.qipaxiu.main.view.fragments;

import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;

import com.selvidex.library.fragment.BaseFragment;
import com.selvidex.library.util.AcManager;
import com.selvidex.qipaxiu.R;
import com.selvidex.qipaxiu.attentionPage.activities.TopicDetailActivity;
import com.selvidex.qipaxiu.attentionPage.component.DaggerTopicListComponent;
import com.selvidex.qipaxiu.attentionPage.contract.TopicListContract;
import com.selvidex.qipaxiu.attentionPage.model.bean.NewTopicBean;
import com.selvidex.qipaxiu.attentionPage.model.bean.TopicListBean;
import com.selvidex.qipaxiu.attentionPage.modules.TopicListModule;
import com.selvidex.qipaxiu.attentionPage.presenter.TopicListPresenter;
import com.selvidex.qipaxiu.attentionPage.view.adapter.TopicAdapter;
import com.selvidex.qipaxiu.main.app.QiPaxiuApp;
import com.selvidex.qipaxiu.main.view.widget.HeaderDividerDecoration;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.util.List;

import javax.inject.Inject;

public class SearchTopicListFragment extends BaseFragment implements TopicListContract.View, RecyclerArrayAdapter.OnLoadMoreListener, RecyclerArrayAdapter.OnErrorListener {
    @BindView(R.id.new_tab_content)
    EasyRecyclerView newTabContent;

    @Inject
    TopicListPresenter mPresenter;

    /**
     * Created by initData or by the first keyword event, whichever runs first; the other keeps the
     * existing instance.
     */
    private TopicAdapter mTopicAdapter;
    private String mKeyWords;
    /**
     * Page of the latest request, starting at 1; raised by onLoadMore and lowered again by
     * showErrorTip on failure.
     */
    private int mPage = 1;

    @Override
    protected void initData() {
        if (null == mTopicAdapter) {
            mTopicAdapter = new TopicAdapter(getContext());
        }

    }

    @Override
    protected int setLayoutId() {
        return R.layout.qipaxiu_search_topic_list_layout;
    }

    @Override
    protected void initView() {
        // Binds the adapter through EasyRecyclerView's progress-aware setter, so a progress view
        // can show until data is added.
        newTabContent.setAdapterWithProgress(mTopicAdapter);

        HeaderDividerDecoration headerDivider = new HeaderDividerDecoration(
                getResources().getColor(R.color.main_page_item_bg),
                getResources().getColor(R.color.reptor_layout_report_uncheck_bt_bg),
                getResources().getDimensionPixelOffset(R.dimen.dm1),
                getResources().getDimensionPixelOffset(R.dimen.dx24), 0);
        // No divider is drawn for the first item.
        headerDivider.setDrawFirstItem(false);
        newTabContent.addItemDecoration(headerDivider);
        newTabContent.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    protected void initListener() {
        mTopicAdapter.setMore(R.layout.qipaxiu_list_more, this);
        mTopicAdapter.setError(R.layout.qipaxiu_list_error, this);
        mTopicAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {

                List<NewTopicBean.TopicsBean> list = mTopicAdapter.getAllData();
                int id = 0;
                // A position outside the current data leaves id at 0, and the detail screen still
                // opens with that id.
                if (null != list && list.size() > position) {
                    id = list.get(position).getTopic_id();
                }
                // The topic id is handed to the detail screen under the "TOPIC_ID" key.
                AcManager.getInstance().openActivityWithIntTag(getActivity(), TopicDetailActivity.class, "TOPIC_ID", id);
            }
        });
    }


    /**
     * ---------------------   接口回调：    start------------------------------------------------
     **/
    @Override
    public void showLoading() {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip() {
        // Only a failed load-more rolls back. E.g. a failure on page 2 resets mPage to 1, so the
        // next load-more requests page 2 again.
        if (mPage>1){
            mPage --;
            mTopicAdapter.pauseMore();
        }
    }

    @Override
    public void onLoadMore() {
        // Sends the stored keyword with the incremented page.
        mPage ++;
        mPresenter.getTopicListDataWithKey(mKeyWords, mPage);
    }

    @Override
    public void onErrorShow() {

    }

    @Override
    public void onErrorClick() {
        // Undoes the pauseMore from showErrorTip so the load-more footer is active again.
        mTopicAdapter.resumeMore();
    }

    @Override
    public void showTopicList(List<TopicListBean.ListBean> data) {
        // New items are added after the existing ones; the list is emptied only when a new keyword
        // arrives.
        mTopicAdapter.addAll(data);
    }


     /**---------------------------------------  接口回调：    end------------------------------------------------**/




     /**---------------------------------------  消息回调：    start------------------------------------------------**/

    @Subscribe(tags = {@Tag("SEARCH_KEYWORDS")}, thread = EventThread.MAIN_THREAD)
    public void getConcernedTopicTitle(String keywords) {
        mPage = 1;
        mKeyWords = keywords;
        // The presenter is injected on the first keyword, with this fragment as its view through
        // TopicListModule; later keywords reuse it.
        if (null == mPresenter) {
            DaggerTopicListComponent.builder()
                    .qiPaXiuAppComponent(QiPaxiuApp.getIntance().getAppComponent())
                    .topicListModule(new TopicListModule(this))
                    .build()
                    .inject(this);
        }
        if (mTopicAdapter == null) {
            mTopicAdapter = new TopicAdapter(getContext());
        }
        // Clears earlier results so the new keyword's page 1 does not append to them.
        mTopicAdapter.clear();
        mPresenter.getTopicListDataWithKey(keywords, mPage);
    }


    /**---------------------------------------  消息回调：    end------------------------------------------------**/




    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is null if no keyword ever arrived; otherwise its cancelHttp is called as
        // the fragment is destroyed.
        if (null != mPresenter) {
            mPresenter.cancelHttp();
        }
    }
}
