/*
 * Recycler adapter for a topic's followers built on RecyclerArrayAdapter, which holds the user
 * list. Every row is created as a TopicFansListViewHolder whatever the viewType, so all rows share
 * one layout.
 */
package com.selvidex.qipaxiu.attentionPage.view.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.selvidex.qipaxiu.homePage.bean.HomeBean;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class TopicFansListAdapter extends RecyclerArrayAdapter<HomeBean.ListBean.UserBean>  {

    public TopicFansListAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new TopicFansListViewHolder(parent);
    }
}
