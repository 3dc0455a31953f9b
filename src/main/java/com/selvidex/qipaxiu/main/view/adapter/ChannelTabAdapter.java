/*
 * Supplies HomeBean.ListBean cards to a RecyclerArrayAdapter. It creates a ChannelTabViewHolder
 * for every view type. It also carries a scroll flag that callers set and read through the two
 * accessors.
 */
package com.selvidex.qipaxiu.main.view.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.selvidex.qipaxiu.homePage.bean.HomeBean;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

/*
 * 展示卡片  适配器
 *
 */

public class ChannelTabAdapter extends RecyclerArrayAdapter<HomeBean.ListBean> {

    private static final String TAG = "ChannelTabAdapter";
    /**
     * Starts false. It changes only through setmIsScroll, and within this class only isScroll
     * reads it.
     */
    private boolean mIsScroll;

    public ChannelTabAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new ChannelTabViewHolder(parent);
    }

    public boolean isScroll() {
        return mIsScroll;
    }

    public void setmIsScroll(boolean mIsScroll) {
        this.mIsScroll = mIsScroll;
    }
}
