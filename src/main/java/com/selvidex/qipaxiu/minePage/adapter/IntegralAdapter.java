/*
 * Builds the same header-plus-list structure as the experience list, but data rows use
 * IntegralItemViewHolder, which shows score records and a shortened creation time. The header is
 * IntegralHeaderlViewHolder's layout, added through addHeader with nothing bound to it.
 */
package com.selvidex.qipaxiu.minePage.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.selvidex.qipaxiu.minePage.model.bean.JiFenStailBean;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class IntegralAdapter extends RecyclerArrayAdapter<JiFenStailBean.ListBean> {

    private final static int INTEGRAL_HEAD = 1;

    private final static int INTEGRAL_ITEM = 2;


    public IntegralAdapter(Context context) {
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
        // Every data position reports the item type.
        return INTEGRAL_ITEM;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return INTEGRAL_HEAD == viewType ? new IntegralHeaderlViewHolder(parent) : INTEGRAL_ITEM == viewType ? new IntegralItemViewHolder(parent) : null;
    }

    @Override
    public void OnBindViewHolder(BaseViewHolder holder, int position) {
        // Only item holders are given a record from the data list.
        if (holder instanceof IntegralItemViewHolder) {
            holder.setData(getItem(position));
        }
    }
}
