/*
 * Adapts a list of search results to a ListView, with one text row per result showing its name.
 * Rows are recycled through a holder kept in the view's tag, and a null list is treated as an
 * empty result.
 */
package com.selvidex.qipaxiu.minePage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selvidex.qipaxiu.R;
import com.selvidex.qipaxiu.minePage.model.bean.BaiKeBean;

import java.util.List;

/**
 * 奇葩百科搜索结果列表，第 i 行显示第 i 条的名字；list 可以为 null（没有结果）
 */
public class ResultListAdapter extends BaseAdapter {

    private LayoutInflater mInflater;
    private List<BaiKeBean.ListBean> mResults;

    public ResultListAdapter(Context context, List<BaiKeBean.ListBean> results) {
        this.mResults = results;
        this.mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return mResults == null ? 0 : mResults.size();
    }

    @Override
    public BaiKeBean.ListBean getItem(int position) {
        // Returns null for a null list; otherwise it indexes the list directly, so positions must
        // be within 0 to size minus 1.
        return mResults == null ? null : mResults.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Uses the row position as its id, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ResultViewHolder holder;
        // The first time a row view is used it is inflated and its TextView is cached in the tag,
        // and later reuse reads that holder back instead of searching the view tree again.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_search_result_listview, parent, false);
            holder = new ResultViewHolder();
            holder.name = (TextView) convertView.findViewById(R.id.tv_item_result_listview_name);
            convertView.setTag(holder);
        } else {
            holder = (ResultViewHolder) convertView.getTag();
        }
        // getCount returns 0 for a null list, so the ListView does not ask for rows in that case
        // and this direct access only runs for a non-null list.
        holder.name.setText(mResults.get(position).getName());
        return convertView;
    }

    public static class ResultViewHolder {
        TextView name;
    }
}
