/*
 * Shows report reasons in an EasyRecyclerView list. The constructor loads all the given strings at
 * once, and each row is a ReportViewHolder that puts one string into a TextView.
 */
package com.selvidex.qipaxiu.main.view.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selvidex.qipaxiu.R;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.util.Arrays;

/*
 * 举报理由列表 适配器（R.array.report_pop_tag）
 */

public class ReportListAdapter extends RecyclerArrayAdapter<String> {

    public ReportListAdapter(Context context, String[] tags) {
        super(context);
        // tags must not be null; the whole array is added in one call, in array order.
        addAll(Arrays.asList(tags));
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new ReportViewHolder(parent);
    }

    /**
     * Static, so holders keep no reference to the adapter; each one binds a single reason string
     * to qipaxiu_report_item_text.
     */
    static class ReportViewHolder extends BaseViewHolder<String> {
        private TextView mText;

        ReportViewHolder(ViewGroup parent) {
            super(parent, R.layout.qipaxiu_report_item);
            mText = (TextView) itemView.findViewById(R.id.qipaxiu_report_item_text);
        }

        @Override
        public void setData(String data) {
            mText.setText(data);
        }
    }
}
