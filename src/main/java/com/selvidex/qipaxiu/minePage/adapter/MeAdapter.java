/*
 * Shows a fixed menu of three rows labelled 积分, 排行榜 and 奇葩百科, each with an icon loaded through
 * Glide, and reports row clicks by position to one optional listener. Views are inflated against
 * the application context and found through ButterKnife onto adapter fields. Binding a row
 * therefore first re-targets those fields at that row's views. Each click reads the listener field
 * when it happens, so the listener can be set or replaced at any time.
 */
package com.selvidex.qipaxiu.minePage.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.selvidex.qipaxiu.R;
import com.selvidex.qipaxiu.main.app.QiPaxiuApp;

/**
 * 跟我相关适配器 ---积分、排行榜、奇葩百科
 */

public class MeAdapter extends RecyclerView.Adapter<MeAdapter.SetHolder> {
    /**
     * These fields sit on the adapter, not on the holder. Each onCreateViewHolder points them at
     * the view it just inflated, and onBindViewHolder points them at the holder it is given
     * before writing through them.
     */
    @BindView(R.id.tv_me_jifen)
    TextView tvMeJifen;
    @BindView(R.id.iv_me_jifen)
    ImageView ivMeJifen;
    @BindView(R.id.ll_me_jifen)
    LinearLayout llMeJifen;

    @Override
    public SetHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(QiPaxiuApp.getIntance(), R.layout.item_me_layout, null);
        ButterKnife.bind(this, view);
        SetHolder setHolder = new SetHolder(view);
        return setHolder;
    }

    @Override
    public void onBindViewHolder(SetHolder holder, final int position) {
        // This must run before the writes below. Without it they would land on whichever row was
        // created last.
        ButterKnife.bind(this, holder.itemView);
        if (position == 0) {
            tvMeJifen.setText("积分");
            Glide.with(QiPaxiuApp.getIntance()).load(R.mipmap.jifenjingyan).into(ivMeJifen);
        } else if (position == 1) {
            tvMeJifen.setText("排行榜");
            Glide.with(QiPaxiuApp.getIntance()).load(R.mipmap.paihangbang).into(ivMeJifen);
        } else if (position == 2) {
            tvMeJifen.setText("奇葩百科");
            Glide.with(QiPaxiuApp.getIntance()).load(R.mipmap.qipabaike).into(ivMeJifen);

        }

        // position is captured as it was at bind time. A new listener object replaces the old one
        // each time the row is rebound.
        llMeJifen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Three rows, one for each position that onBindViewHolder handles.
        return 3;
    }

    class SetHolder extends RecyclerView.ViewHolder {
        public SetHolder(View itemView) {
            super(itemView);
        }
    }

    public interface onItemClickListener {
        void onClick(int pos);
    }

    /**
     * This is null until setonItemClickListener is called, and clicks are ignored while it is
     * null.
     */
    private onItemClickListener listener;

    public void setonItemClickListener(onItemClickListener listener) {
        this.listener = listener;
    }
}
