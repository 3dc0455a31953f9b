/*
 * Runs the search screen, whose SearchLayout title bar reports back, search and edit events. A
 * search saves the keyword through the injected presenter and posts it on RxBus under
 * "SEARCH_KEYWORDS" to the three result fragments. It then swaps the hint and history panels for
 * the tab bar and ViewPager. Editing asks the presenter for history, which returns through
 * showHistory and fills a tag flow layout whose taps rerun a search. The activity and its
 * fragments are registered on RxBus in initData and unregistered in onDestroy.
 */
package com.selvidex.qipaxiu.main.activities;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvidex.library.activity.BaseActivity;
import com.selvidex.library.util.LogUtil;
import com.selvidex.library.util.RxBus;
import com.selvidex.library.util.ScreenTools;
import com.selvidex.qipaxiu.R;
import com.selvidex.qipaxiu.main.app.QiPaxiuApp;
import com.selvidex.qipaxiu.main.component.DaggerSearchLayoutComponent;
import com.selvidex.qipaxiu.main.contract.SearchLayoutContract;
import com.selvidex.qipaxiu.main.model.bean.SearchHistoryBean;
import com.selvidex.qipaxiu.main.model.bean.TabEntity;
import com.selvidex.qipaxiu.main.modules.SearchLayoutMoudle;
import com.selvidex.qipaxiu.main.presenter.SearchLayoutPresenter;
import com.selvidex.qipaxiu.main.view.adapter.MainPageChildAdapter;
import com.selvidex.qipaxiu.main.view.fragments.SearchTipsFragment;
import com.selvidex.qipaxiu.main.view.fragments.SearchTopicListFragment;
import com.selvidex.qipaxiu.main.view.fragments.SearchUserListFragment;
import com.selvidex.qipaxiu.main.view.widget.SearchLayout;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class SearchActivity extends BaseActivity implements SearchLayoutContract.View {


    private static final String TAG = "SearchActivity";
    @BindView(R.id.qipaxiu_search_title)
    SearchLayout qipaxiuSearchTitle;
    @BindView(R.id.qipaxiu_search_tab)
    CommonTabLayout qipaxiuSearchTab;
    @BindView(R.id.qipaxiu_search_clear)
    TextView qipaxiuSearchClear;
    @BindView(R.id.qipaxiu_search_history)
    TagFlowLayout qipaxiuSearchHistory;
    @BindView(R.id.qipaxiu_history_layout)
    LinearLayout qipaxiuHistoryLayout;
    @BindView(R.id.qipaxiu_search_content)
    ViewPager qipaxiusearchContent;
    @BindView(R.id.qipaxiu_search_hint)
    LinearLayout qipaxiuSearchHint;
    /**
     * Pager pages, in the order tips, topics, users, matching the order of the titles taken from
     * R.array.search_page_tag.
     */
    private List<Fragment> mFragmentList;
    private LayoutInflater mInflater;
    private TagAdapter mTagAdapter;
    /**
     * Filled by the Dagger component at the end of initData, and null before that call.
     */
    @Inject
    SearchLayoutPresenter mPresenter;

    @Override
    protected int getLayoutID() {
        return R.layout.qipaxiu_search_layout;
    }

    @Override
    protected void initData() {

        // Each title string becomes a TabEntity for the CommonTabLayout, and the same array later
        // labels the pager pages.
        mTabs = getResources().getStringArray(R.array.search_page_tag);
        mTabEntities = new ArrayList<>();
        for (String s : mTabs) {
            mTabEntities.add(new TabEntity(s));
        }

        mFragmentList = new ArrayList<>();
        mSearchTipsFragment = new SearchTipsFragment();
        mSearchTopicListFragment = new SearchTopicListFragment();
        mSearchUserListFragment = new SearchUserListFragment();

        //注册eventbus
        RxBus.get().register(this);
        // The fragments are registered so they receive the SEARCH_KEYWORDS post from doSearch, and
        // onDestroy undoes each of these registrations.
        RxBus.get().register(mSearchTipsFragment);
        RxBus.get().register(mSearchTopicListFragment);
        RxBus.get().register(mSearchUserListFragment);

        mFragmentList.add(mSearchTipsFragment);
        mFragmentList.add(mSearchTopicListFragment);
        mFragmentList.add(mSearchUserListFragment);
        mInflater = LayoutInflater.from(this);

        // The adapter takes the fragment list and the tab titles as parallel lists, and initView
        // relies on it already being built.
        mMainPageChildAdapter = new MainPageChildAdapter(getSupportFragmentManager(), mFragmentList, Arrays.asList(mTabs));

        // Builds the search component from the app-wide component and a module holding this view,
        // then injects mPresenter.
        DaggerSearchLayoutComponent.builder()
                .qiPaXiuAppComponent(QiPaxiuApp.getIntance().getAppComponent())
                .searchLayoutMoudle(new SearchLayoutMoudle(this))
                .build()
                .inject(this);

    }

    private SearchTopicListFragment mSearchTopicListFragment;
    private SearchUserListFragment mSearchUserListFragment;

    @Override
    protected void initView() {
        // Uses the adapter and tab entities created in initData, so this must run after that
        // method.
        qipaxiusearchContent.setAdapter(mMainPageChildAdapter);
        qipaxiuSearchTab.setTabData(mTabEntities);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        // Only the start of a touch is examined. When ScreenTools.isShouldHideInput reports true
        // for the title bar and the soft keyboard is showing, the keyboard is hidden and the event
        // is consumed, so that tap does nothing else. Otherwise, or when no input method service
        // is available, normal dispatch proceeds.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            final View v = qipaxiuSearchTitle;
            if (ScreenTools.isShouldHideInput(ev, v)) {
                boolean isSoftShowing = ScreenTools.isSoftShowing(getWindow(), getWindowManager());
                if (isSoftShowing) {

                    LogUtil.d(TAG, "isShouldHideInput come in");
                    InputMethodManager imm =
                            (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                        return true;
                    }
                }

            }
        }
        return super.dispatchTouchEvent(ev);
    }

    private SearchTipsFragment mSearchTipsFragment;
    private MainPageChildAdapter mMainPageChildAdapter;
    private String[] mTabs;
    private ArrayList<CustomTabEntity> mTabEntities;


    @Override
    protected void initListener() {
        // Back hides the keyboard using the title bar's window token before finish() closes the
        // screen.
        qipaxiuSearchTitle.setOnBackListener(new SearchLayout.OnBackListener() {
            @Override
            public void onClick() {
                //将键盘隐藏  再finish
                InputMethodManager imm = (InputMethodManager) SearchActivity.this.getSystemService(INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(qipaxiuSearchTitle.getWindowToken(), 0);
                }

                finish();
            }
        });

        qipaxiuSearchTitle.setOnSearchListener(new SearchLayout.OnSearchListener() {
            @Override
            public void onClick(String mSearchText) {

                doSearch(mSearchText);
            }
        });
        qipaxiuSearchTitle.setOnEditListener(new SearchLayout.OnEditListener() {
            @Override
            public void onEdit() {
                // Each edit requests the stored history, and the presenter answers through
                // showHistory.
                mPresenter.getHistoryList();
            }
        });
        // Tab and pager selection mirror each other: picking tab 2 moves the pager to page 2, and
        // swiping to page 1 highlights tab 1.
        qipaxiuSearchTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                qipaxiusearchContent.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        qipaxiusearchContent.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                qipaxiuSearchTab.setCurrentTab(position);
            }
        });
        qipaxiuSearchHistory.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // The size check skips taps whose position has no entry in mHistorys, for example
                // position 3 when only three items are stored (3 > 3 is false). A valid tap fills
                // the search box and searches again.
                if (mHistorys.size() > position) {
                    String text = mHistorys.get(position).getmSearchText();
                    qipaxiuSearchTitle.setEditText(text);
                    doSearch(text);

                }
                // Returning true marks the tag click as handled.
                return true;
            }
        });

    }

    /**
     * The history and hint panels are hidden and the result pager and tab bar are shown, so
     * results replace the empty state after every search, including searches repeated from
     * history.
     */
    private void doSearch(String mSearchText) {
        //将关键字存入历史记录
        mPresenter.addHistory(mSearchText);
        //将对应的消息发送出去
        RxBus.get().post("SEARCH_KEYWORDS", mSearchText);
        //隐藏历史记录
        qipaxiuHistoryLayout.setVisibility(View.GONE);
        //隐藏提示文字
        qipaxiuSearchHint.setVisibility(View.GONE);
        //显示内容
        qipaxiusearchContent.setVisibility(View.VISIBLE);
        qipaxiuSearchTab.setVisibility(View.VISIBLE);
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip() {

    }

    /**
     * Copy of the latest history list, used by the tag click handler to map a tapped position back
     * to its keyword.
     */
    private List<SearchHistoryBean> mHistorys = new ArrayList<>();

    @Override
    public void showHistory(List<SearchHistoryBean> historyList) {
        //将之前的历史记录清空
        mHistorys.clear();
        //添加进数据
        mHistorys.addAll(historyList);
        qipaxiuSearchHint.setVisibility(View.GONE);
        qipaxiuHistoryLayout.setVisibility(View.VISIBLE);
        // The adapter is rebuilt on each call and inflates one qipaxiu_history_item TextView per
        // entry. The flow layout is passed as parent only for layout params, with attach set to
        // false.
        mTagAdapter = new TagAdapter<SearchHistoryBean>(historyList) {


            @Override
            public View getView(FlowLayout parent, int position, SearchHistoryBean bean) {
                TextView tv = (TextView) mInflater.inflate(R.layout.qipaxiu_history_item, qipaxiuSearchHistory, false);
                tv.setText(bean.getmSearchText());
                return tv;
            }
        };
        qipaxiuSearchHistory.setAdapter(mTagAdapter);
    }

    @OnClick(R.id.qipaxiu_search_clear)
    public void onViewClicked() {

        // Removing the tag views empties the display at once, and the presenter is then asked to
        // clear the stored history.
        if (qipaxiuSearchHistory != null) {
            qipaxiuSearchHistory.removeAllViews();
            //清空数据
            mPresenter.clearHistory();
        }

    }

    @Override
    protected void onDestroy() {
        // Unregisters the same four subscribers that initData registered, then cancels the
        // presenter's work if injection happened.
        super.onDestroy();
        //eventbus unregister
        RxBus.get().unregister(this);
        RxBus.get().unregister(mSearchTipsFragment);
        RxBus.get().unregister(mSearchTopicListFragment);
        RxBus.get().unregister(mSearchUserListFragment);

        //presenter cancel
        if (mPresenter != null) {
            mPresenter.cancel();
        }

    }
}
