/*
 * Builds the child fragments for tabbed pages from a tab name and a list of channel tags. A lazily
 * created singleton exposes the builders. The list overloads all funnel into two loops that call
 * creatTabFragment once per tag. That method picks a special fragment for a few tab and tag pairs
 * and a NewTabFragment for everything else. Each fragment receives its settings through an
 * argument Bundle set before it is returned.
 */
package com.selvidex.qipaxiu.main.utils;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.selvidex.library.fragment.BaseFragment;
import com.selvidex.library.util.LogUtil;
import com.selvidex.qipaxiu.issuePage.util.SharePreferenceUtils;
import com.selvidex.qipaxiu.main.view.fragments.NewTabFragment;
import com.selvidex.qipaxiu.minePage.view.fragment.MineCollectFragment;
import com.selvidex.qipaxiu.minePage.view.fragment.MineCommendFragment;
import com.selvidex.qipaxiu.minePage.view.fragment.UserChartsFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FragmentUtil {
    private static final String TAG = "FragmentUtil";
    // 单利产生对象
    private static FragmentUtil mInstance;

    /**
     * Synchronized so two threads calling at once cannot create two instances.
     */
    public static synchronized FragmentUtil getInstance(){
        if (mInstance == null){
            mInstance = new FragmentUtil();
        }
        return mInstance;
    }

    private FragmentUtil() {
    }
    public NewTabFragment initChildFragment(String TAB, String TAG) {
        // Unlike the list builders, this one sets SINGLEFRAGMENTFLAG to true and puts no
        // CHANNEL_ID.
        NewTabFragment fragment = new NewTabFragment();
        Bundle bundle = new Bundle();
        bundle.putString("PAGE_TAB", TAB);
        bundle.putString("CHANNEL_TAG", TAG);
        bundle.putBoolean("SINGLEFRAGMENTFLAG", true);
        fragment.setArguments(bundle);
        return fragment;
    }
    public List<Fragment> initChildFragmentList(String TAB, List<String> TAGS) {
        // The null literal selects the List<Integer> overload, because an int parameter cannot
        // take null; every fragment then gets id 0.
        return initChildFragmentList(TAB, TAGS, null);
    }
    public List<Fragment> initChildFragmentList(String TAB, String[] TAGS) {
        return initChildFragmentList(TAB, Arrays.asList(TAGS), null);
    }
    public List<Fragment> initChildFragmentList(String TAB, String[] TAGS, Integer[] IDS) {
        // IDS must be non-null here, because Arrays.asList needs an array; callers without ids
        // should use the two-argument form.
        return initChildFragmentList(TAB, Arrays.asList(TAGS), Arrays.asList(IDS));
    }
    public List<Fragment> initChildFragmentList(String TAB, String[] TAGS, int is_user_id) {
        return initChildFragmentList(TAB, Arrays.asList(TAGS), is_user_id);
    }
    public List<Fragment> initChildFragmentList(String TAB, List<String> TAGS, List<Integer> IDS) {
        List<Fragment> mChildFragments = new ArrayList<>();
        // Fragments come out in the same order as TAGS. When IDS is given, it needs at least as
        // many non-null entries as TAGS, or get(i) or unboxing throws.
        for (int i = 0; i < TAGS.size(); i++) {
            if (IDS == null) {
                mChildFragments.add(creatTabFragment(TAB, TAGS.get(i), 0));
            } else {
                mChildFragments.add(creatTabFragment(TAB, TAGS.get(i), IDS.get(i)));
            }
        }
        return mChildFragments;
    }
    public List<Fragment> initChildFragmentList(String TAB, List<String> TAGS, int is_user_id) {
        List<Fragment> mChildFragmentsuser = new ArrayList<>();
        for (int i = 0; i < TAGS.size(); i++) {
            // Every fragment in this list receives the same id.
            mChildFragmentsuser.add(creatTabFragment(TAB, TAGS.get(i), is_user_id));
        }
        return mChildFragmentsuser;
    }
    // 根据类型和tag产生fragment
    private Fragment creatTabFragment(String TAB, String TAGS, int IDS) {
        BaseFragment fragment;
        if (TAB.equals("排行") && TAGS.equals("用户")) {
            // The user charts fragment gets no argument Bundle, so IDS is ignored for this pair.
            fragment = new UserChartsFragment();
        } else if (TAB.equals("我的") && TAGS.equals("评论")) {
            fragment = new MineCommendFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("CHANNEL_ID", IDS);
            fragment.setArguments(bundle);
        } else if (TAB.equals("我的") && TAGS.equals("收藏")) {
            // 我的收藏fragment只能自己私人
            int userId = 0;
            // A non-empty stored id must be numeric, or parseInt throws NumberFormatException; an
            // empty one leaves userId at 0.
            if (!TextUtils.isEmpty(SharePreferenceUtils.getUserid())){
                userId = Integer.parseInt(SharePreferenceUtils.getUserid());
            }

            // With a stored id of 42, IDS 42 gives a MineCollectFragment with USER_ID 42, while
            // IDS 7 falls back to an ordinary NewTabFragment.
            if (userId == IDS){
                fragment = new MineCollectFragment();
                Bundle bundle = new Bundle();
                LogUtil.d(TAG, "creatTabFragment user id is " + IDS);
                bundle.putInt("USER_ID", IDS);
                fragment.setArguments(bundle);
            } else{
                fragment = creatDefuatFragment(TAB, TAGS,IDS);
            }
        } else {
            fragment = creatDefuatFragment(TAB, TAGS,IDS);
        }
        return fragment;
    }
    // 除特殊fragment以外统一使用TabFragment
    private NewTabFragment creatDefuatFragment(String TAB, String TAGS, int IDS) {
        NewTabFragment fragment = new NewTabFragment();
        Bundle bundle = new Bundle();
        bundle.putString("PAGE_TAB", TAB);
        bundle.putString("CHANNEL_TAG", TAGS);
        bundle.putInt("CHANNEL_ID", IDS);
        fragment.setArguments(bundle);
        return fragment;
    }
}
