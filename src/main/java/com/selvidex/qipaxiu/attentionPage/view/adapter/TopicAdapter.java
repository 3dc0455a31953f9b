package com.selvidex.qipaxiu.attentionPage.view.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.selvidex.qipaxiu.attentionPage.model.bean.NewTopicBean;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

/**
 * Adapter for topic rows (my topics, all topics, search and publish topics). Every row uses
 * TopicViewHolder, which picks its controls from the item's subtype.
 */
public class TopicAdapter extends RecyclerArrayAdapter<NewTopicBean.TopicsBean> {

    public TopicAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new TopicViewHolder(parent);
    }
}
