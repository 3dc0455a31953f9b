/*
 * Shows one topic's detail screen: a header with the topic and its users, then a paged list of
 * posts, with scroll-driven tracking of the single active list item. initData reads the topic id,
 * registers on RxBus, injects the presenter and asks it for the topic details. showTopicDetailInfo
 * then fills the title and header, and showTopicListInfo appends posts. mData holds a blank first
 * entry plus every post added to the adapter, and it is the list the visibility calculator works
 * on. Load-more raises mPage and showErrorTip lowers it again on failure. TIPS_ECHO bus events
 * update a matching post's counters in place, and onDestroy cancels requests and unregisters from
 * the bus.
 */
package com.selvidex.qipaxiu.attentionPage.activities;

import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvidex.library.activity.BaseActivity;
import com.selvidex.library.util.AcManager;
import com.selvidex.library.util.LogUtil;
import com.selvidex.library.util.RxBus;
import com.selvidex.qipaxiu.R;
import com.selvidex.qipaxiu.attentionPage.component.DaggerTopicDetailComponent;
import com.selvidex.qipaxiu.attentionPage.contract.TopicDetailContract;
import com.selvidex.qipaxiu.attentionPage.model.bean.TopicDetailBean;
import com.selvidex.qipaxiu.attentionPage.model.bean.TopicListBean;
import com.selvidex.qipaxiu.attentionPage.modules.TopicDetailModule;
import com.selvidex.qipaxiu.attentionPage.presenter.TopicDetailPresenter;
import com.selvidex.qipaxiu.attentionPage.view.widget.TopicDetailHeaderVIew;
import com.selvidex.qipaxiu.homePage.bean.HomeBean;
import com.selvidex.qipaxiu.issuePage.util.PopMenuUtil;
import com.selvidex.qipaxiu.main.activities.QiPaDetailActivity;
import com.selvidex.qipaxiu.main.app.QiPaxiuApp;
import com.selvidex.qipaxiu.main.model.bean.EchoBean;
import com.selvidex.qipaxiu.main.view.adapter.ChannelTabAdapter;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.volokh.danylo.visibility_utils.calculator.DefaultSingleItemCalculatorCallback;
import com.volokh.danylo.visibility_utils.calculator.ListItemsVisibilityCalculator;
import com.volokh.danylo.visibility_utils.calculator.SingleListViewItemActiveCalculator;
import com.volokh.danylo.visibility_utils.scroll_utils.ItemsPositionGetter;
import com.volokh.danylo.visibility_utils.scroll_utils.RecyclerViewItemPositionGetter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class TopicDetailActivity extends BaseActivity implements TopicDetailContract.View, RecyclerArrayAdapter.OnLoadMoreListener, RecyclerArrayAdapter.OnErrorListener {
    private static final String TAG = "TopicDetailActivity";
    @Inject
    TopicDetailPresenter mPresenter;
    @BindView(R.id.qipaxiu_topic_back)
    LinearLayout qipaxiuTopicBack;
    @BindView(R.id.qipaxiu_topic_title)
    TextView qipaxiuTopicTitle;
    @BindView(R.id.qipaxiu_topic_detail_content)
    EasyRecyclerView qipaxiuTopicDetailContent;
    @BindView(R.id.qipaxiu_topic_detail_fabu)
    FloatingActionButton qipaxiuTopicDetailFabu;
    /**
     * Read from the TOPIC_ID extra (0 when absent) and sent with every presenter request.
     */
    private int mTopicId;
    /**
     * One-based number of the last requested page; onLoadMore raises it before requesting, and
     * showErrorTip rolls it back on failure.
     */
    private int mPage = 1;
    private ChannelTabAdapter mDetailAdapter;
    private TopicDetailHeaderVIew mTopicDetailHeaderVIew;
    /**
     * The list given to the visibility calculator: a blank entry at index 0, the header row's
     * position, followed by posts appended in step with the adapter.
     */
    private List<HomeBean.ListBean> mData = new ArrayList<>();
    //定义LinearLayoutManager
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * Created on the first call to refreshPlayerControl; until then both scroll callbacks do
     * nothing.
     */
    private ListItemsVisibilityCalculator mListItemVisibilityCalculator;
    /**
     * Maps positions to child views using the same layout manager and inner RecyclerView that the
     * list displays.
     */
    private ItemsPositionGetter mItemsPositionGetter;

    /**
     * Topic info from showTopicDetailInfo; null until that arrives, which the publish button
     * checks before opening its menu.
     */
    private TopicListBean.ListBean data;
    private TopicDetailBean.UsersBean usersList;

    //定义滚动标志位
    private int mScrollState;

    @Override
    protected int getLayoutID() {
        return R.layout.qipaxiu_topic_detail_layout;
    }

    @Override
    protected void initData() {
        // Falls back to 0 when the intent has no TOPIC_ID extra.
        mTopicId = getIntent().getIntExtra("TOPIC_ID", 0);
        // Registration lets doEcho receive TIPS_ECHO events; onDestroy undoes it.
        RxBus.get().register(this);
        // Fills mPresenter from the app-level component and a module bound to this view; this must
        // run before the presenter call below.
        DaggerTopicDetailComponent.builder()
                .qiPaXiuAppComponent(QiPaxiuApp.getIntance().getAppComponent())
                .topicDetailModule(new TopicDetailModule(this))
                .build()
                .inject(this);
        mDetailAdapter = new ChannelTabAdapter(this);
        // Occupies index 0, the header row's position, so each post's index in mData matches its
        // layout position.
        mData.add(new HomeBean.ListBean());
        // Requests the topic details; the view callbacks build the header and list from the
        // results.
        mPresenter.getTopicDetailInfo(mTopicId);
    }

    @Override
    protected void initView() {
        mLinearLayoutManager = new LinearLayoutManager(this);
        mItemsPositionGetter = new RecyclerViewItemPositionGetter(mLinearLayoutManager, qipaxiuTopicDetailContent.getRecyclerView());
        qipaxiuTopicDetailContent.setLayoutManager(mLinearLayoutManager);
        qipaxiuTopicDetailContent.setAdapter(mDetailAdapter);
        // Dividers use the item-divider colour and the dm20 dimension, and
        // setDrawHeaderFooter(true) also draws them around header and footer rows.
        DividerDecoration divider = new DividerDecoration(getResources().getColor(R.color.main_page_item_divider), getResources().getDimensionPixelOffset(R.dimen.dm20));
        divider.setDrawHeaderFooter(true);
        qipaxiuTopicDetailContent.addItemDecoration(divider);
    }

    @Override
    protected void initListener() {
        // Reaching the load-more footer calls onLoadMore, and tapping the error view calls
        // onErrorClick.
        mDetailAdapter.setMore(R.layout.qipaxiu_list_more, this);
        mDetailAdapter.setError(R.layout.qipaxiu_list_error, this);

        mDetailAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                List<HomeBean.ListBean> list = mDetailAdapter.getAllData();
                // Guards against a position past the adapter's data; such a click is only logged.
                if (list != null && position < list.size()) {
                    HomeBean.ListBean bean = list.get(position);
                    // Opens the post's detail screen, passing its joke id under TIPS_ID.
                    AcManager.getInstance().openActivityWithIntTag(TopicDetailActivity.this, QiPaDetailActivity.class, "TIPS_ID", bean.getJoke_id());
                } else {
                    LogUtil.e(TAG, "open DetailActivity error " + position);
                }

            }
        });

        qipaxiuTopicDetailContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Stored so onScrolled can report whether the list is still being dragged or
                // flinging.
                mScrollState = newState;
                int total = mData.size();
                // Visibility is settled only once scrolling stops, and only when the calculator
                // exists.
                if ((newState == RecyclerView.SCROLL_STATE_IDLE) && total > 0 && mListItemVisibilityCalculator != null) {
                    int firstIndex = mLinearLayoutManager.findFirstVisibleItemPosition();
                    int endIndex = mLinearLayoutManager.findLastVisibleItemPosition();

                    // Clamps positions to mData's range, since rows such as the load-more footer
                    // lie past it; with mData size 5 (blank entry plus four posts) and the footer
                    // at position 5 visible, endIndex becomes 4.
                    if (firstIndex >= total) {
                        firstIndex = total - 1;
                    }

                    if (endIndex >= total) {
                        endIndex = total - 1;
                    }

                    LogUtil.d(TAG, "onScrollStateChanged firstIndex is " + firstIndex + " endIndex is " + endIndex);
                    mListItemVisibilityCalculator.onScrollStateIdle(mItemsPositionGetter, firstIndex, endIndex);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Uses the same clamping as onScrollStateChanged, so the calculator never gets an
                // index outside mData.
                int total = mData.size();
                if (total > 0 && mListItemVisibilityCalculator != null) {
                    int firstIndex = mLinearLayoutManager.findFirstVisibleItemPosition();
                    int endIndex = mLinearLayoutManager.findLastVisibleItemPosition();

                    if (firstIndex >= total) {
                        firstIndex = total - 1;
                    }

                    if (endIndex >= total) {
                        endIndex = total - 1;
                    }

                    LogUtil.d(TAG, "onScrolled firstIndex is " + firstIndex + " endIndex is " + endIndex);
                    // Passes the visible count, not the end index: first 2 and end 4 give 3 items.
                    mListItemVisibilityCalculator.onScroll(mItemsPositionGetter, firstIndex, endIndex - firstIndex + 1, mScrollState);
                }
            }
        });
    }

    /**
     * Creates the calculator once over mData, then posts the visible-range check so it runs after
     * the current message and reads positions once the newly added rows have been handled.
     */
    protected void refreshPlayerControl() {
        LogUtil.d(TAG, "refreshPlayerControl come in");
        if (mData.size() > 0) {

            if (mListItemVisibilityCalculator == null) {
                mListItemVisibilityCalculator = new SingleListViewItemActiveCalculator(new DefaultSingleItemCalculatorCallback(), mData);
            }

            qipaxiuTopicDetailContent.post(new Runnable() {
                @Override
                public void run() {
                    // Each bound is clamped to mData.size() - 1 in the same way as in the scroll
                    // callbacks.
                    int firstIndex = (mLinearLayoutManager.findFirstVisibleItemPosition() < mData.size()) ? mLinearLayoutManager.findFirstVisibleItemPosition() : mData.size() - 1;
                    int lastIndex = (mLinearLayoutManager.findLastVisibleItemPosition() < mData.size()) ? mLinearLayoutManager.findLastVisibleItemPosition() : mData.size() - 1;
                    mListItemVisibilityCalculator.onScrollStateIdle(mItemsPositionGetter, firstIndex, lastIndex);
                }
            });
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
        // Only a failed load-more is undone: page 3 failing sets mPage back to 2 and pauses the
        // footer, so the next load requests page 3 again; a failure on page 1 changes nothing.
        if (mPage > 1) {
            mPage--;
            mDetailAdapter.pauseMore();
        }
    }

    @Override
    public void onLoadMore() {
        // Raised before the request, so showErrorTip must lower it if this page fails.
        mPage++;
        mPresenter.getMoreTipsList(mTopicId, mPage);
    }

    @Override
    public void onErrorShow() {

    }

    @Override
    public void onErrorClick() {
        // Resumes the paused load-more footer so the failed page can be requested again.
        mDetailAdapter.resumeMore();
    }

    @Override
    public void showTopicDetailInfo(TopicListBean.ListBean data, TopicDetailBean.UsersBean usersList, int count) {
        this.data = data;
        this.usersList = usersList;
        // The count is shown followed by a fixed suffix meaning "posts".
        qipaxiuTopicTitle.setText(count + "篇帖子");
        // Each call adds one more header row at the top of the adapter.
        mDetailAdapter.addHeader(new TopicDetailHeaderVIew(TopicDetailActivity.this, data, usersList));
    }

    @Override
    public void showTopicListInfo(List<HomeBean.ListBean> qiPaBeens) {
        // mData and the adapter must grow together, or mData indices would stop matching the rows
        // the calculator measures.
        mData.addAll(qiPaBeens);
        mDetailAdapter.addAll(qiPaBeens);
        refreshPlayerControl();
    }


    @OnClick({R.id.qipaxiu_topic_back, R.id.qipaxiu_topic_detail_fabu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.qipaxiu_topic_detail_fabu:
                // topic info may not be loaded yet
                if (data != null) {
                    // Opens the publishing pop-up menu for this topic's name and id.
                    PopMenuUtil.getInstance().showPop(this, view, data.getName(), data.getTopic_id());
                }
                break;
            case R.id.qipaxiu_topic_back:
                finish();
                break;
        }
    }

    @Subscribe(tags = {@Tag("TIPS_ECHO")}, thread = EventThread.MAIN_THREAD)
    public void doEcho(EchoBean echoBean) {
        LogUtil.e(TAG, "echo tip is " + echoBean.getJokeId() + " echo type is " + echoBean.getType());
        if (mDetailAdapter != null) {
            List<HomeBean.ListBean> list = mDetailAdapter.getAllData();
            // Index into the adapter's data, which excludes the header row.
            int i = 0;
            for (HomeBean.ListBean bean : list) {
                if (bean.getJoke_id() == echoBean.getJokeId()) {
                    switch (echoBean.getType()) {
                        //点赞
                        case 0:
                            if (echoBean.getIsClick()) {
                                bean.getRecord().setIs_good(1);
                                bean.getJokeinfo().setGood_num(bean.getJokeinfo().getGood_num() + 1);
                            }
                            break;
                        //点踩
                        case 1:
                            if (echoBean.getIsClick()) {
                                bean.getRecord().setIs_bad(1);
                                bean.getJokeinfo().setBad_num(bean.getJokeinfo().getBad_num() + 1);
                            }
                            break;
                        //分享
                        case 2:
                            if (echoBean.getIsClick()) {
                                bean.getJokeinfo().setShare_num(bean.getJokeinfo().getShare_num() + 1);
                            }
                            break;
                        //收藏
                        case 3:
                            if (echoBean.getIsClick()) {
                                bean.getRecord().setIs_favorite(1);
                            } else {
                                bean.getRecord().setIs_favorite(0);
                            }
                            break;
                        default:
                            LogUtil.e(TAG, "error type " + echoBean.getType());
                            break;
                    }
                    LogUtil.e(TAG, "index is " + i);
                    // +1: the header row takes adapter position 0
                    mDetailAdapter.notifyItemChanged(i + 1);
                    break;
                }
                i++;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is null if injection never ran.
        if (mPresenter != null) {
            mPresenter.cancelHttp();
        }
        RxBus.get().unregister(this);
    }
}
