/*
 * Hosts the attention page: a tab strip over a pager holding a topic page and a circle page, plus
 * a search button. The pager content is built by doInit, which runs only once both initData and
 * doChildInit have been called, in either order. The first of those calls only sets mIsInit.
 */
package com.selvidex.qipaxiu.attentionPage.view.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvidex.library.fragment.BaseFragment;
import com.selvidex.library.util.AcManager;
import com.selvidex.library.util.LogUtil;
import com.selvidex.qipaxiu.R;
import com.selvidex.qipaxiu.main.activities.SearchActivity;
import com.selvidex.qipaxiu.main.view.adapter.MainPageChildAdapter;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AttentionFragment extends BaseFragment {

    private static final String TAG = "AttentionFragment";

    @BindView(R.id.qipaxiu_attention_title_tab)
    SlidingTabLayout qipaxiuAttentionTitleTab;
    @BindView(R.id.qipaxiu_attention_title_search)
    ImageView qipaxiuAttentionTitleSearch;
    @BindView(R.id.qipaxiu_attention_content)
    ViewPager qipaxiuAttentionContent;

    private MainPageChildAdapter mAdapter;
    private List<Fragment> fragments;

    // pages are built on the second of initData / doChildInit
    private boolean mIsInit = false;

    /**
     * Every call after the first rebuilds the pages, since mIsInit is never reset.
     */
    @Override
    protected void initData() {
        if(mIsInit){
            doInit();
        } else {
            mIsInit = true;
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.attentionpage_fragment;
    }

    @Override
    protected void initView() {

    }

    /**
     * Same handshake as initData: whichever of the two runs second builds the pages.
     */
    public void doChildInit(){
        LogUtil.d(TAG, "doChildInit come in");
        if(mIsInit){
            doInit();
        } else {
            mIsInit = true;
        }
    }

    /**
     * Creates fresh fragment instances on each call and hands them to an adapter over the child
     * fragment manager, so the pages are nested inside this fragment.
     */
    private void doInit() {
        fragments = new ArrayList<>();

        fragments.add(new TopicFragment());
        fragments.add(new CircleFragment());

        // Tab titles come from the attention_page_tag array and go to the adapter alongside the
        // fragment list, which is ordered topic page first, then circle page.
        String[] tags = getResources().getStringArray(R.array.attention_page_tag);

        mAdapter = new MainPageChildAdapter(getChildFragmentManager(), fragments, Arrays.asList(tags));
        qipaxiuAttentionContent.setAdapter(mAdapter);
        // The pager gets its adapter first because the tab strip builds its tabs from the pager's
        // adapter.
        qipaxiuAttentionTitleTab.setViewPager(qipaxiuAttentionContent);
    }

    @OnClick(R.id.qipaxiu_attention_title_search)
    public void onViewClicked() {
        AcManager.getInstance().openActivity(getActivity(), SearchActivity.class);
    }
}
