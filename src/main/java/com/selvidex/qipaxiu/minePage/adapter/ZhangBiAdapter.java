/*
 * Reports ten rows, each inflated from item_me_zhuang_bi against the application context with
 * nothing bound, so all rows look the same.
 */
package com.selvidex.qipaxiu.minePage.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.selvidex.qipaxiu.R;
import com.selvidex.qipaxiu.main.app.QiPaxiuApp;

public class ZhangBiAdapter extends RecyclerView.Adapter<ZhangBiAdapter.ZhangBiHolder> {

    @Override
    public ZhangBiHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(QiPaxiuApp.getIntance(), R.layout.item_me_zhuang_bi, null);
        ZhangBiHolder holder = new ZhangBiHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ZhangBiHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // The count is fixed, and no data list backs these rows.
        return 10;
    }

    /**
     * Holds only the inflated view.
     */
    class ZhangBiHolder extends RecyclerView.ViewHolder {
        public ZhangBiHolder(View itemView) {
            super(itemView);
        }
    }
}
