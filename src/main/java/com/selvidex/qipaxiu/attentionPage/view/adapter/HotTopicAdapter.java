/*
 * Recycler adapter for hot topics built on RecyclerArrayAdapter, which holds the item list. Every
 * row is created as a HotTopicViewHolder whatever the viewType, so all rows share one layout.
 */
package com.selvidex.qipaxiu.attentionPage.view.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.selvidex.qipaxiu.attentionPage.model.bean.NewTopicBean;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class HotTopicAdapter extends RecyclerArrayAdapter<NewTopicBean.TopicsBean> {

    public HotTopicAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new HotTopicViewHolder(parent);
    }
}
