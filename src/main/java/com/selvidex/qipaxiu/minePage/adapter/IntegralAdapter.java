package com.selvidex.qipaxiu.minePage.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.selvidex.qipaxiu.minePage.model.bean.JiFenStailBean;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

/**
 * Uses the same header-plus-rows scheme as ExpreryAdapter, but its rows show score records through
 * IntegralItemViewHolder.
 */
public class IntegralAdapter extends RecyclerArrayAdapter<JiFenStailBean.ListBean> {

    private final static int INTEGRAL_HEAD = 1;

    private final static int INTEGRAL_ITEM = 2;


    public IntegralAdapter(Context context) {
        super(context);
    }

    @Override
    public int getViewType(int position) {
        // Position 0 is the header, so list element n sits at position n + 1.
        return position == 0 ? INTEGRAL_HEAD : INTEGRAL_ITEM;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return INTEGRAL_HEAD == viewType ? new IntegralHeaderlViewHolder(parent) : INTEGRAL_ITEM == viewType ? new IntegralItemViewHolder(parent) : null;
    }

    @Override
    public void OnBindViewHolder(BaseViewHolder holder, int position) {
        //除去头部View，用position-1从数据源取数据
        if (holder instanceof IntegralItemViewHolder) {
            // Header holders are skipped. Position 1 binds getItem(0).
            if (position > 0) {
                holder.setData(getItem(position - 1));

            }
        }
    }
}
