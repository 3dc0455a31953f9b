/*
 * Reports ten message rows, each inflated from item_message_layout against the application
 * context. onBindViewHolder writes nothing, so every row shows the layout as inflated.
 */
package com.selvidex.qipaxiu.minePage.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.selvidex.qipaxiu.R;
import com.selvidex.qipaxiu.main.app.QiPaxiuApp;

/**
 * 奇帕秀页面---》Item_me 消息页面的adapter
 */

public class MessageItemAdapter extends RecyclerView.Adapter<MessageItemAdapter.MessageHolder> {


    @Override
    public MessageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(QiPaxiuApp.getIntance(), R.layout.item_message_layout, null);
        MessageHolder  messageHolder = new MessageHolder(view);
        return messageHolder;
    }

    @Override
    public void onBindViewHolder(MessageHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // The count is constant and does not depend on any data.
        return 10;
    }

    /**
     * A plain holder with no view references.
     */
    class MessageHolder extends RecyclerView.ViewHolder {
        public MessageHolder(View itemView) {
            super(itemView);
        }
    }
}
