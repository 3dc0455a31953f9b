/*
 * Shows comment items. The first row gets an empty placeholder holder when its bean reports
 * mIsEmpty, and every other row gets the normal comment holder.
 */
package com.selvidex.qipaxiu.main.view.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.selvidex.qipaxiu.main.model.bean.TipsDetailCommendBean;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class DetailCommendAdapter extends RecyclerArrayAdapter<TipsDetailCommendBean.CommendBean> {
    private static final int EMPTY_TYPE = 1;
    private static final int COMMEND_TYPE = 0;


    public DetailCommendAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than COMMEND_TYPE, not only EMPTY_TYPE, gets the empty holder.
        return viewType == COMMEND_TYPE ? new DetailCommendViewHolder(parent) : new DetailCommendEmptyViewHolder(parent);
    }

    @Override
    public int getViewType(int position) {
        // getAllData().get(0) runs only when position is 0, because of short-circuit evaluation.
        // For example, position 3 returns COMMEND_TYPE without reading the data, even if that bean
        // reports mIsEmpty.
        return position == 0 && getAllData().get(0).mIsEmpty() ? EMPTY_TYPE : COMMEND_TYPE;
    }
}
