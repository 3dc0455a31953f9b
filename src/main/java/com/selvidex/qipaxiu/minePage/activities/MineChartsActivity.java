/*
 * Shows a ranking screen whose tabs come from the charts_page_tag string array. initData builds
 * one child fragment per tab title through FragmentUtil under the "排行" group and wraps them, with
 * the titles, in a MainPageChildAdapter. initView then attaches that adapter to the ViewPager and
 * links the SlidingTabLayout to it, so initData must run before initView.
 */
package com.selvidex.qipaxiu.minePage.activities;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvidex.library.activity.BaseActivity;
import com.selvidex.qipaxiu.R;
import com.selvidex.qipaxiu.main.utils.FragmentUtil;
import com.selvidex.qipaxiu.main.view.adapter.MainPageChildAdapter;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.Arrays;
import java.util.List;

public class MineChartsActivity extends BaseActivity {
    @BindView(R.id.qipaxiu_topic_back)
    LinearLayout qipaxiuTopicBack;
    @BindView(R.id.qipaxiu_topic_title)
    TextView qipaxiuTopicTitle;

    @BindView(R.id.mine_charts_tab)
    SlidingTabLayout mineChartsTab;
    @BindView(R.id.mine_charts_content)
    ViewPager mineChartsContent;

    private String[] mTabs;
    private List<Fragment> mChilds;
    private MainPageChildAdapter mMainPageChildAdapter;

    @Override
    protected int getLayoutID() {
        return R.layout.qipaxiu_charts_layout;
    }

    @Override
    protected void initData() {
        mTabs = getResources().getStringArray(R.array.charts_page_tag);
        // The same title list feeds both the fragment factory and the adapter, so the page count
        // and the tab titles stay the same length.
        mChilds= FragmentUtil.getInstance().initChildFragmentList("排行",Arrays.asList(mTabs));
        mMainPageChildAdapter=new MainPageChildAdapter(getSupportFragmentManager(),mChilds,Arrays.asList(mTabs));
        // Keeps up to two pages on each side of the current one alive; with three tabs, for
        // example, every page stays loaded while switching.
        mineChartsContent.setOffscreenPageLimit(2);
    }

    @Override
    protected void initView() {
        qipaxiuTopicTitle.setText("排行");
        mineChartsContent.setAdapter(mMainPageChildAdapter);
        // Called after setAdapter because the tab layout reads its tabs and titles from the
        // pager's adapter.
        mineChartsTab.setViewPager(mineChartsContent);
    }

    @Override
    protected void initListener() {

    }

    @OnClick(R.id.qipaxiu_topic_back)
    public void onViewClicked() {
        finish();
    }
}
