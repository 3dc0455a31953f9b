/*
 * Lists users that match the keyword posted on "SEARCH_KEYWORDS", loads further pages from
 * MineConcernPresenter, and opens a user's detail screen when an item is tapped. A keyword event
 * resets paging, injects the presenter if needed, clears the adapter and requests page 1;
 * showConcernList appends what comes back. initData creates the adapter that initView and
 * initListener use. A failed load-more rolls the page back and pauses loading until the error
 * footer is tapped.
 */
package com.selvidex.qipaxiu.main.view.fragments;

import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;

import com.selvidex.library.fragment.BaseFragment;
import com.selvidex.library.util.AcManager;
import com.selvidex.qipaxiu.R;
import com.selvidex.qipaxiu.attentionPage.model.bean.NewCircleBean;
import com.selvidex.qipaxiu.main.app.QiPaxiuApp;
import com.selvidex.qipaxiu.minePage.activities.MineDetailActivityNew;
import com.selvidex.qipaxiu.minePage.component.DaggerMineConcernComponent;
import com.selvidex.qipaxiu.minePage.contract.MineConcernContract;
import com.selvidex.qipaxiu.minePage.modules.MineConcernModules;
import com.selvidex.qipaxiu.minePage.presenter.MineConcernPresenter;
import com.selvidex.qipaxiu.minePage.view.adapter.MineConcernAdapter;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;

import java.util.List;

import javax.inject.Inject;

public class SearchUserListFragment extends BaseFragment implements MineConcernContract.View, RecyclerArrayAdapter.OnErrorListener, RecyclerArrayAdapter.OnLoadMoreListener {
    private static final String TAG = "SearchUserListFragment";
    @Inject
    MineConcernPresenter mPresenter;
    @BindView(R.id.new_tab_content)
    EasyRecyclerView newTabContent;
    /**
     * Page of the latest request, starting at 1; raised by onLoadMore and lowered again by
     * showErrorTip on failure.
     */
    private int mPage = 1;
    /**
     * Created by initData or by the first keyword event, whichever runs first; the other keeps the
     * existing instance.
     */
    private MineConcernAdapter mConcernAdapter;
    private String mKeyWords;

    @Override
    protected int setLayoutId() {
        return R.layout.qipaxiu_search_user_list_layout;
    }

    @Override
    protected void initData() {
        if (null == mConcernAdapter) {
            mConcernAdapter = new MineConcernAdapter(getContext());
        }
    }

    @Override
    protected void initView() {
        // Binds the adapter through EasyRecyclerView's progress-aware setter, so a progress view
        // can show until data is added.
        newTabContent.setAdapterWithProgress(mConcernAdapter);
        newTabContent.setLayoutManager(new LinearLayoutManager(getContext()));
        DividerDecoration divider = new DividerDecoration(getResources().getColor(R.color.reptor_layout_report_uncheck_bt_bg), getResources().getDimensionPixelOffset(R.dimen.dm1));
        newTabContent.addItemDecoration(divider);
    }

    @Override
    protected void initListener() {
        mConcernAdapter.setMore(R.layout.qipaxiu_list_more, this);
        mConcernAdapter.setError(R.layout.qipaxiu_list_error, this);
        mConcernAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                List<NewCircleBean.UsersBean> list = mConcernAdapter.getAllData();
                // A position outside the current data opens no screen.
                if (null != list && list.size() > position) {
                    NewCircleBean.UsersBean bean = list.get(position);
                    // The user's id is handed to the detail screen under the "USER_ID" key.
                    AcManager.getInstance().openActivityWithIntTag(getActivity(), MineDetailActivityNew.class, "USER_ID", bean.getUser_id());
                }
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
        // Only a failed load-more rolls back. E.g. a failure on page 4 sets mPage to 3, so the
        // next load-more requests page 4 again.
        if (mPage > 1) {
            mPage--;
            mConcernAdapter.pauseMore();
        }
    }

    @Override
    public void showConcernList(List<NewCircleBean.UsersBean> data) {
        // New users are added after the existing ones; the list is emptied only when a new keyword
        // arrives.
        mConcernAdapter.addAll(data);
    }

    @Override
    public void onLoadMore() {
        mPage++;
        // Sends the stored keyword with the incremented page.
        mPresenter.getUserListwithKey(mKeyWords, mPage);
    }

    @Override
    public void onErrorShow() {

    }

    @Override
    public void onErrorClick() {
        // Undoes the pauseMore from showErrorTip so the load-more footer is active again.
        mConcernAdapter.resumeMore();
    }

    /**
     * ---------------------------------------  接口回调：    end------------------------------------------------
     **/


    /**
     * ---------------------------------------  消息回调：    start------------------------------------------------
     **/
    @Subscribe(tags = {@Tag("SEARCH_KEYWORDS")}, thread = EventThread.MAIN_THREAD)
    public void getConcernedTopicTitle(String keywords) {
        mPage = 1;
        mKeyWords = keywords;
        // The presenter is injected on the first keyword, with this fragment as its view through
        // MineConcernModules; later keywords reuse it.
        if (null == mPresenter) {
            DaggerMineConcernComponent.builder()
                    .qiPaXiuAppComponent(QiPaxiuApp.getIntance().getAppComponent())
                    .mineConcernModules(new MineConcernModules(this))
                    .build()
                    .inject(this);
        }

        if (mConcernAdapter == null) {
            mConcernAdapter = new MineConcernAdapter(getContext());
        }
        // Clears earlier results so the new keyword's page 1 does not append to them.
        mConcernAdapter.clear();
        mPresenter.getUserListwithKey(keywords, mPage);
    }


    /**
     * ---------------------------------------  消息回调：    end------------------------------------------------
     **/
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
