/*
 * Reports ten rows inflated from item_private_layout with nothing bound to them, and forwards taps
 * on each row's container to one optional listener with the row's position. Each holder looks up
 * its icon, title, comment and time views once in its constructor. It also registers itself as the
 * container's click handler, so a change of listener applies to rows that already exist.
 */
package com.selvidex.qipaxiu.minePage.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selvidex.qipaxiu.R;
import com.selvidex.qipaxiu.main.app.QiPaxiuApp;

/**
 * 奇帕秀页面---》Item_me 通知页面的adapter
 */

public class PrivateItemAdapter extends RecyclerView.Adapter<PrivateItemAdapter.PrivteHolder> {


    /**
     * Every holder reads this at click time. When it is null, taps do nothing.
     */
    private onitemViewOnCliclListener listener;

    @Override
    public PrivteHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(QiPaxiuApp.getIntance(), R.layout.item_private_layout, null);
        PrivteHolder messageHolder = new PrivteHolder(view);
        return messageHolder;
    }

    @Override
    public void onBindViewHolder(PrivteHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return 10;
    }

    class PrivteHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        View view;
        ImageView mIvMessageIcom;
        TextView mTvMessageTitle;
        TextView mTvprivateComment;
        TextView mTvPrivateTime;
        RelativeLayout mRlPrivateLayout;

        public PrivteHolder(View itemView) {
            super(itemView);
            view = itemView;
            mIvMessageIcom = (ImageView) view.findViewById(R.id.iv_message_icom);
            mTvMessageTitle = (TextView) view.findViewById(R.id.tv_message_title);
            mTvprivateComment = (TextView) view.findViewById(R.id.tv_private_comment);
            mTvPrivateTime = (TextView) view.findViewById(R.id.tv_private_time);
            mRlPrivateLayout = (RelativeLayout) view.findViewById(R.id.rl_private_layout);
            // If rl_private_layout is missing from the layout, findViewById returns null and this
            // call throws NullPointerException.
            mRlPrivateLayout.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (listener != null) {
                // The position is read when the tap happens, so a recycled holder reports the row
                // it currently shows.
                listener.onclick(getPosition());
            }
        }
    }

    public void setonitemViewOnCliclListener(onitemViewOnCliclListener listener) {
        this.listener = listener;
    }

    public interface onitemViewOnCliclListener {
        void onclick(int position);
    }
}
