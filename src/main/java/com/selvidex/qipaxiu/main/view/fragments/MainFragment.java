/*
 * Base for tabbed top-level screens. ButterKnife binds the title bar, the sliding tab strip, the
 * pager and a hint image, and the two sides of the title bar open other screens. The channel
 * titles, the child fragments and the MainPageChildAdapter field are left for subclasses to fill,
 * together with the abstract doChildInit.
 */
package com.selvidex.qipaxiu.main.view.fragments;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.selvidex.library.fragment.BaseFragment;
import com.selvidex.library.util.AcManager;
import com.selvidex.library.widget.CustomViewPager;
import com.selvidex.qipaxiu.R;
import com.selvidex.qipaxiu.main.activities.RandomActivity;
import com.selvidex.qipaxiu.main.activities.SearchActivity;
import com.selvidex.qipaxiu.main.view.adapter.MainPageChildAdapter;

import java.util.List;

/**
 * 首页和视频页的基类：标题栏（左边穿越、右边搜索）、频道标签和子页面
 */
public abstract class MainFragment extends BaseFragment {

    @BindView(R.id.title_one_left)
    protected LinearLayout titleOneLeft;
    @BindView(R.id.title_one_title)
    protected ImageView titleOneTitle;
    @BindView(R.id.title_one_right)
    protected LinearLayout titleOneRight;
    @BindView(R.id.title_one_layout)
    protected RelativeLayout titleOneLayout;
    @BindView(R.id.home_page_tabs)
    protected SlidingTabLayout homePageTabs;
    @BindView(R.id.home_page_pager)
    protected CustomViewPager homePagePager;
    @BindView(R.id.tab_hint)
    protected ImageView tabHint;

    /**
     * Channel titles; MainPageChildAdapter pairs titles with fragments by position, so this list
     * and mFragmentList have to line up.
     */
    protected List<String> mChannelTag;
    protected List<Fragment> mFragmentList;
    protected MainPageChildAdapter mMainPageChildAdapter;

    @Override
    protected int setLayoutId() {
        return R.layout.qipaxiu_main_fragment_layout;
    }

    @Override
    protected void initListener() {

    }

    /**
     * Each subclass supplies its own setup of channels and child pages here.
     */
    public abstract void doChildInit();

    /**
     * getContext() is cast to Activity, so the fragment must be attached to an Activity when a
     * title button is tapped; the left button opens RandomActivity and the right button opens
     * SearchActivity.
     */
    @OnClick({R.id.title_one_left, R.id.title_one_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_one_left:
                AcManager.getInstance().openActivity((Activity) getContext(), RandomActivity.class);
                break;
            case R.id.title_one_right:
                AcManager.getInstance().openActivity((Activity) getContext(), SearchActivity.class);
                break;
        }
    }
}
