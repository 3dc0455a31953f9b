package com.selvidex.qipaxiu.minePage.adapter;

import android.content.Context;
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
    }

    @Override
    public int getViewType(int position) {
        // Position 0 is always the header. Every later position is a data row, so position n shows
        // list element n - 1.
        return position == 0 ? INTEGRAL_HEAD : INTEGRAL_ITEM;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return INTEGRAL_HEAD == viewType ? new IntegralHeaderlViewHolder(parent) : INTEGRAL_ITEM == viewType ? new ExpreylItemViewHolder(parent) : null;
    }

    @Override
    public void OnBindViewHolder(BaseViewHolder holder, int position) {
        //除去头部View，用position-1从数据源取数据
        if (holder instanceof ExpreylItemViewHolder) {
            // The header at position 0 takes no data. Position 3 binds getItem(2).
            if (position > 0) {
                holder.setData(getItem(position - 1));

            }
        }
    }
}
