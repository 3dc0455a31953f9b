/*
 * Recycler adapter for followed-user items. Every view type gets a MineConcernHolder, which binds
 * the user and handles the follow toggle.
 */
package com.selvidex.qipaxiu.minePage.view.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.selvidex.qipaxiu.attentionPage.model.bean.NewCircleBean;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class MineConcernAdapter extends RecyclerArrayAdapter<NewCircleBean.UsersBean> {

    public MineConcernAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new MineConcernHolder(parent);
    }

}
