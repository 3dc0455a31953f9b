/*
 * Array-backed EasyRecyclerView adapter for ranking list beans; every view type gets a new
 * UserChartsHolder, which inflates its own row and is filled through setData.
 */
package com.selvidex.qipaxiu.minePage.view.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.selvidex.qipaxiu.minePage.model.bean.PaiHangUserBean;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class UserChartsAdapter extends RecyclerArrayAdapter<PaiHangUserBean.ListBean> {


    public UserChartsAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        UserChartsHolder holder = new UserChartsHolder(parent);
        return holder;
    }
}
