/*
 * Home tab of the main page: fills the inherited pager and tab strip with one child fragment per
 * channel name from the home_page_tag string array. initData and doChildInit share mIsInit, so
 * whichever runs first only sets the flag, and every later call to either one runs doInit, which
 * rebuilds the tags, fragments and adapter from scratch.
 */
package com.selvidex.qipaxiu.homePage.view.fragments;

import android.view.View;

import com.selvidex.library.util.LogUtil;
import com.selvidex.qipaxiu.R;
import com.selvidex.qipaxiu.main.utils.FragmentUtil;
import com.selvidex.qipaxiu.main.view.adapter.MainPageChildAdapter;
import com.selvidex.qipaxiu.main.view.fragments.MainFragment;

import java.util.Arrays;
import java.util.List;

/**
 * @Explain ：首页
 *
 */

public class HomeFragment extends MainFragment {

    private final static String TAG = "HomeFragment";

    private boolean mIsInit = false;

    protected List<String> getChannelTag() {
        String[] arr = getResources().getStringArray(R.array.home_page_tag);
        return Arrays.asList(arr);
    }

    @Override
    protected void initData() {
        if (mIsInit) {
            doInit();
        } else {
            mIsInit = true;
        }
    }

    @Override
    protected void initView() {
        tabHint.setVisibility(View.GONE);
        titleOneTitle.setImageResource(R.mipmap.qipaxiu_shouye_title);
        // Keeps up to five pages on each side of the current page alive instead of recreating
        // them.
        homePagePager.setOffscreenPageLimit(5);
    }


    public void doChildInit() {
        LogUtil.d(TAG, "doChildInit come in");
        if (mIsInit) {
            doInit();
        } else {
            mIsInit = true;
        }
    }

    private void doInit() {
        mChannelTag = getChannelTag();
        mFragmentList = FragmentUtil.getInstance().initChildFragmentList("首页", mChannelTag);
        mMainPageChildAdapter = new MainPageChildAdapter(getChildFragmentManager(), mFragmentList, mChannelTag);
        homePagePager.setAdapter(mMainPageChildAdapter);
        homePageTabs.setViewPager(homePagePager);
        homePageTabs.setVisibility(View.VISIBLE);
    }
}
