/*
 * Serves a growing list of fragments to a pager through FragmentStatePagerAdapter. addAll adopts
 * or extends the list and then calls notifyDataSetChanged. getCount and getItem read that same
 * list, so the count is zero and items are null until the first addAll.
 */
package com.selvidex.qipaxiu.minePage.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.selvidex.library.util.LogUtil;

import java.util.ArrayList;

public class SnengHeAdapter extends FragmentStatePagerAdapter {

    private final static String TAG = "SnengHeAdapter";

    private ArrayList<Fragment> fragments;

    public SnengHeAdapter(FragmentManager fm) {
        super(fm);
    }

    public ArrayList<Fragment> getAllData() {
        return fragments;
    }

    public void addAll(ArrayList<Fragment> fragment) {

        LogUtil.d(TAG, "fragment size is " + fragment.size() + " fragments size is " +
                (fragments == null ? 0 : fragments.size()));

        if (fragments == null) {
            // The first call keeps the caller's own list, so later addAll calls append into that
            // same list.
            fragments = fragment;
        } else {
            fragments.addAll(fragment);
        }
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;

        LogUtil.d(TAG, "getItem position is " + position);

        // A position at or past the size yields null rather than throwing.
        if (fragments != null && fragments.size() > position) {
            LogUtil.d(TAG, "come in " + position + " fragments.size() is " + fragments.size());
            fragment = fragments.get(position);
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }
}
