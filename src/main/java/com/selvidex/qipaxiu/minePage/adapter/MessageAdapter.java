/*
 * Feeds a FragmentPagerAdapter from a caller-owned list, where page i is the i-th fragment in that
 * list.
 */
package com.selvidex.qipaxiu.minePage.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * 消息界面的 ViewPager 适配器：第 0 页提示，第 1 页私信（融云连上时才有）
 */
public class MessageAdapter extends FragmentPagerAdapter {

    private ArrayList<Fragment> fragments;

    public MessageAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages.
        return fragments == null ? 0 : fragments.size();
    }
}
