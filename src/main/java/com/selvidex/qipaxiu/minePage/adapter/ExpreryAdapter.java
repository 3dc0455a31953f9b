/*
 * Lists experience records (JiFenStailBean.ListBean) under one static header row. The constructor
 * registers the header through addHeader, and the header is built from IntegralHeaderlViewHolder's
 * layout. Every data row reports INTEGRAL_ITEM, gets an ExpreylItemViewHolder, and is filled by
 * passing its record to that holder's setData.
 */
package com.selvidex.qipaxiu.minePage.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.selvidex.qipaxiu.minePage.model.bean.JiFenStailBean;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

/**
 * description：积分，经验值的适配器,只有两种view类型，header和item
 */

public class ExpreryAdapter extends RecyclerArrayAdapter<JiFenStailBean.ListBean> {

    private final static int INTEGRAL_HEAD = 1;

    private final static int INTEGRAL_ITEM = 2;

    public ExpreryAdapter(Context context) {
        super(context);
        // 头部用 addHeader 放在数据前面，不占数据位置，第 n 行就是第 n 条数据
        addHeader(new ItemView() {
            @Override
            public View onCreateView(ViewGroup parent) {
                return new IntegralHeaderlViewHolder(parent).itemView;
            }

            @Override
            public void onBindView(View headerView) {
            }
        });
    }

    @Override
    public int getViewType(int position) {
        // Every data position returns the same type, so all records share one holder class.
        return INTEGRAL_ITEM;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type other than the two constants yields null.
        return INTEGRAL_HEAD == viewType ? new IntegralHeaderlViewHolder(parent) : INTEGRAL_ITEM == viewType ? new ExpreylItemViewHolder(parent) : null;
    }

    @Override
    public void OnBindViewHolder(BaseViewHolder holder, int position) {
        // Only item holders are given a record. Any other holder is left as built.
        if (holder instanceof ExpreylItemViewHolder) {
            holder.setData(getItem(position));
        }
    }
}
