/*
 * Supplies the fragments and tab titles for a ViewPager whose titles SlidingTabLayout reads. The
 * fragment list decides the page count, and titles are looked up by the same position.
 */
package com.selvidex.qipaxiu.main.view.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.Arrays;
import java.util.List;

/**
 * 首页、视频、关注等页面的子页面适配器，标题给 SlidingTabLayout 显示
 */
public class MainPageChildAdapter extends FragmentPagerAdapter {

    private List<Fragment> mFragments;
    private List<String> mTitles;

    public MainPageChildAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        mFragments = fragments;
        mTitles = titles;
    }

    /**
     * The array variant wraps titles with Arrays.asList, so the array must not be null.
     */
    public MainPageChildAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
        this(fm, fragments, Arrays.asList(titles));
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        // A null fragment list yields zero pages rather than an exception.
        return mFragments == null ? 0 : mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles share positions with fragments, so the title list needs at least as many entries
        // as there are fragments.
        return mTitles.get(position);
    }
}
