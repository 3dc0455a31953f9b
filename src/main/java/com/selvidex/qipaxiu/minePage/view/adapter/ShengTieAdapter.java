/*
 * RecyclerView adapter whose onCreateViewHolder inflates item_sheng_tie and lets ButterKnife bind
 * the adapter's own ivShengTieShow field to that new view. getItemCount returns 0, getItemViewType
 * returns TYPE2 for every position, and onBindViewHolder sets nothing.
 */
package com.selvidex.qipaxiu.minePage.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvidex.qipaxiu.R;
import com.selvidex.qipaxiu.main.app.QiPaxiuApp;

public class ShengTieAdapter extends RecyclerView.Adapter<ShengTieAdapter.ShengTieHolder> {
    public static final int TYPE1 = 1;
    public static final int TYPE2 = 2;
    @BindView(R.id.iv_sheng_tie_show)
    ImageView ivShengTieShow;

    @Override
    public ShengTieHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated through the application context with no parent, so the root gets no layout
        // params from the RecyclerView.
        View   view     = View.inflate(QiPaxiuApp.getIntance(), R.layout.item_sheng_tie, null);
        // Each call rebinds the adapter field, so it points at the most recently created row's
        // image.
        ButterKnife.bind(this, view);
        ShengTieHolder object = new ShengTieHolder(view);
        return object;
    }

    @Override
    public void onBindViewHolder(ShengTieHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        return TYPE2;
    }

    public class ShengTieHolder extends RecyclerView.ViewHolder {
        public ShengTieHolder(View itemView) {
            super(itemView);
        }
    }
}
