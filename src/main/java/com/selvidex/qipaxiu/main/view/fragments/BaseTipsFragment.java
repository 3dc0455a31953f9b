/*
 * Base screen for lists of post cards. initView attaches the subclass's ChannelTabAdapter to a
 * TipsRecyclerView with a header and dividers, and initListener wires load-more, error retry,
 * pull-to-refresh, item clicks and scroll tracking. Pages of data arrive through addPage, which
 * appends to both mData and the adapter and then calls refreshPlayerControl. That method and the
 * scroll listener both feed the visible positions to a visibility calculator that picks the single
 * active item, and the calculation is skipped while the fragment is a hidden ViewPager page.
 * mChannelAdapter must exist before initView and initListener run, because both use it without a
 * null check.
 */
package com.selvidex.qipaxiu.main.view.fragments;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.selvidex.library.fragment.BaseFragment;
import com.selvidex.library.util.AcManager;
import com.selvidex.library.util.LogUtil;
import com.selvidex.qipaxiu.R;
import com.selvidex.qipaxiu.homePage.bean.HomeBean;
import com.selvidex.qipaxiu.main.activities.QiPaDetailActivity;
import com.selvidex.qipaxiu.main.view.adapter.ChannelTabAdapter;
import com.selvidex.qipaxiu.main.view.widget.TipsRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.volokh.danylo.visibility_utils.calculator.DefaultSingleItemCalculatorCallback;
import com.volokh.danylo.visibility_utils.calculator.ListItemsVisibilityCalculator;
import com.volokh.danylo.visibility_utils.calculator.SingleListViewItemActiveCalculator;
import com.volokh.danylo.visibility_utils.scroll_utils.ItemsPositionGetter;
import com.volokh.danylo.visibility_utils.scroll_utils.RecyclerViewItemPositionGetter;

import java.util.ArrayList;
import java.util.List;

/**
 * 帖子卡片列表的基类：列表、加载更多、出错重试、下拉刷新、顶部提示条、
 * GIF 自动播放（滚动停止时由可见度计算器选出活动的一条），点击卡片进入帖子详情。
 * 子类在 initData 里先调 super.initData()，再创建 mChannelAdapter。
 */
public abstract class BaseTipsFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, RecyclerArrayAdapter.OnLoadMoreListener, RecyclerArrayAdapter.OnErrorListener {

    private static final String TAG = "BaseTipsFragment";

    @BindView(R.id.new_tab_content)
    protected TipsRecyclerView newTabContent;
    @BindView(R.id.qipaxiu_list_header)
    protected ViewGroup listHeader;
    @BindView(R.id.qipaxiu_prompt_text)
    protected TextView qipaxiuPromptText;

    /**
     * Created by the subclass, not here; initView, initListener and the callbacks below all
     * dereference it directly.
     */
    protected ChannelTabAdapter mChannelAdapter;

    // RxBus 的消息可能在界面创建前到达，所以一开始就创建
    protected List<HomeBean.ListBean> mData = new ArrayList<>();

    // 单独使用（不在ViewPager里）时，不看页面是否对用户可见
    protected boolean mIsSingleFragment;

    private LinearLayoutManager mLayoutManager;
    private ListItemsVisibilityCalculator mListItemVisibilityCalculator;
    private ItemsPositionGetter mItemsPositionGetter;
    /**
     * Last scroll state (idle, dragging or settling) reported by onScrollStateChanged, passed to
     * the calculator on each onScrolled call.
     */
    private int mScrollState = RecyclerView.SCROLL_STATE_IDLE;

    @Override
    protected int setLayoutId() {
        return R.layout.qipaxiu_tips_fragment;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        mLayoutManager = new LinearLayoutManager(getContext());
        newTabContent.setLayoutManager(mLayoutManager);
        // Precondition: mChannelAdapter was assigned in the subclass's initData, otherwise the
        // list receives a null adapter here.
        newTabContent.setAdapter(mChannelAdapter);
        newTabContent.addItemDecoration(new DividerDecoration(getResources().getColor(R.color.main_page_item_divider), getResources().getDimensionPixelOffset(R.dimen.dm20)));
        newTabContent.setHeaderView(listHeader);
        // The position getter reads child views from the inner RecyclerView through the same
        // layout manager, and the calculator uses it to measure how visible each item is.
        mItemsPositionGetter = new RecyclerViewItemPositionGetter(mLayoutManager, newTabContent.getRecyclerView());
    }

    @Override
    protected void initListener() {
        initMoreAndRefresh();
        // 点击卡片进入帖子详情
        mChannelAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The bounds check uses the adapter's current data, so a position outside that
                // range opens nothing.
                List<HomeBean.ListBean> list = mChannelAdapter.getAllData();
                if (position >= 0 && position < list.size()) {
                    // The post id travels under the "TIPS_ID" int extra.
                    AcManager.getInstance().openActivityWithIntTag(getActivity(), QiPaDetailActivity.class, "TIPS_ID", list.get(position).getJoke_id());
                }
            }
        });
        newTabContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Saved first, so that onScrolled calls made while in this state pass it on.
                mScrollState = newState;
                // 滚动中不加载图片
                mChannelAdapter.setmIsScroll(newState != RecyclerView.SCROLL_STATE_IDLE);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Only the idle state runs the idle-mode calculation; the moving states are
                    // handled in onScrolled.
                    calculateActiveItem(false);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Every scroll step updates the calculator with the current visible range.
                calculateActiveItem(true);
            }
        });
    }

    /**
     * 默认：加载更多、出错重试、下拉刷新
     */
    protected void initMoreAndRefresh() {
        // The more and error footer layouts go through the adapter, and this fragment is the
        // listener for both, so onLoadMore, onErrorShow and onErrorClick below fire from them.
        mChannelAdapter.setMore(R.layout.qipaxiu_list_more, this);
        mChannelAdapter.setError(R.layout.qipaxiu_list_error, this);
        newTabContent.setRefreshListener(this);
    }

    @Override
    public void onRefresh() {
        // The default only hides the refresh spinner; no data is reloaded here.
        newTabContent.setRefreshing(false);
    }

    @Override
    public void onLoadMore() {
    }

    @Override
    public void onErrorShow() {
        // Pausing stops further load-more attempts while the error footer shows; tapping the
        // footer resumes them, so loading is tried again.
        mChannelAdapter.pauseMore();
    }

    @Override
    public void onErrorClick() {
        mChannelAdapter.resumeMore();
    }

    public void showLoading() {
    }

    public void stopLoading() {
    }

    /**
     * 追加一页数据：有数据就加进列表；第1页没有数据时显示空页；之后的页没有数据时结束加载更多，
     * 返回退回后的页码
     */
    protected int addPage(List<? extends HomeBean.ListBean> list, int page) {
        // Example: page 1 with 20 items appends all 20 and returns 1, while page 3 with an empty
        // list returns 2, so the caller's next load-more asks for page 3 again.
        if (list != null && list.size() > 0) {
            mData.addAll(list);
            mChannelAdapter.addAll(list);
            refreshPlayerControl();
        } else if (page == 1) {
            // An empty first page shows the empty view only when mData is still empty; for
            // example, items that arrived earlier through RxBus keep the list visible.
            if (mData.size() == 0) {
                newTabContent.showEmpty();
            }
        } else {
            // 没有更多了
            page--;
            // The empty page still goes to the adapter, so its load-more handling sees a page that
            // brought no items.
            mChannelAdapter.addAll(list);
        }
        return page;
    }

    /**
     * 数据变化后重新计算活动的一条（列表布局完成后）
     */
    protected void refreshPlayerControl() {
        // Skips the work while there is no data or before the view is bound, since
        // setUserVisibleHint can run before the view exists.
        if (mData.size() > 0 && newTabContent != null) {
            if (mListItemVisibilityCalculator == null) {
                // Built lazily and only once, from mData, the first time any data is present.
                mListItemVisibilityCalculator = new SingleListViewItemActiveCalculator(new DefaultSingleItemCalculatorCallback(), mData);
            }
            // Posting defers the calculation until after the pending layout, so the visible
            // positions include the newly added items.
            newTabContent.post(new Runnable() {
                @Override
                public void run() {
                    calculateActiveItem(false);
                }
            });
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Becoming the visible ViewPager page triggers a recalculation, because
            // calculateActiveItem ignores the page while it is hidden.
            refreshPlayerControl();
        }
    }

    private void calculateActiveItem(boolean isScrolling) {
        int total = mData.size();
        // Also covers the time before initView has created mLayoutManager and before any data has
        // created the calculator.
        if (total == 0 || mListItemVisibilityCalculator == null || mLayoutManager == null) {
            return;
        }
        // 在ViewPager中且当前页不可见时不播放
        if (!mIsSingleFragment && !getUserVisibleHint()) {
            return;
        }
        int firstIndex = mLayoutManager.findFirstVisibleItemPosition();
        int lastIndex = mLayoutManager.findLastVisibleItemPosition();
        // The layout manager reports -1 (NO_POSITION) when no item is visible, for example while
        // the layout is empty.
        if (firstIndex < 0 || lastIndex < 0) {
            return;
        }
        // 可见位置可能落在加载更多的footer上，限制在数据范围内
        firstIndex = Math.min(firstIndex, total - 1);
        // Example: with 10 items and the footer visible at position 10, lastIndex becomes min(10,
        // 9) = 9.
        lastIndex = Math.min(lastIndex, total - 1);
        LogUtil.d(TAG, "calculateActiveItem firstIndex is " + firstIndex + " lastIndex is " + lastIndex);
        if (isScrolling) {
            // onScroll takes a start position and a count, so a first index of 3 and a last index
            // of 5 give a count of 3; onScrollStateIdle takes both ends instead.
            mListItemVisibilityCalculator.onScroll(mItemsPositionGetter, firstIndex, lastIndex - firstIndex + 1, mScrollState);
        } else {
            mListItemVisibilityCalculator.onScrollStateIdle(mItemsPositionGetter, firstIndex, lastIndex);
        }
    }
}
