/*
 * Shows one text row per CommendBean name from the list given to the constructor, and reports a
 * tap as its position together with that same list. Each bind looks the row's text view up
 * directly instead of using the adapter's bound field. Taps are sent to the listener last set
 * through setonitemOnClickListener.
 */
package com.selvidex.qipaxiu.minePage.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvidex.qipaxiu.R;
import com.selvidex.qipaxiu.main.app.QiPaxiuApp;
import com.selvidex.qipaxiu.minePage.model.bean.BaiKeStailBean;

import java.util.List;

public class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.CommentHolder> {

    /**
     * Kept by reference, so changes to the caller's list appear only after the caller notifies the
     * adapter; it must not be null, because getItemCount reads its size.
     */
    private List<BaiKeStailBean.CommendBean> datas;
    @BindView(R.id.tv_bai_ke_comment)
    TextView tvBaiKeComment;
    private itemOnClickListener listener;

    public CommentAdapter(List<BaiKeStailBean.CommendBean> datas) {
        this.datas = datas;

    }

    @Override
    public CommentHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(QiPaxiuApp.getIntance(), R.layout.item_comment_layout, null);
        // Sets the adapter's tvBaiKeComment field, but onBindViewHolder relies on its own lookup,
        // so nothing below depends on that field.
        ButterKnife.bind(this, view);
        CommentHolder holder = new CommentHolder(view);

        return holder;
    }

    @Override
    public void onBindViewHolder(CommentHolder holder, final int position) {
        // A local lookup on this holder's view, so the text always goes to the row being bound and
        // not to whichever row was inflated last.
        TextView tvBaiKeComment = holder.itemView.findViewById(R.id.tv_bai_ke_comment);
        tvBaiKeComment.setText(datas.get(position).getName());
        // Replaced on every bind, so a recycled row reports the position it holds now.
        tvBaiKeComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Passes the full list along with the index, so the receiver reads the item
                    // itself, for example datas.get(pos).getName().
                    listener.onClick(position, datas);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    class CommentHolder extends RecyclerView.ViewHolder {

        public CommentHolder(View itemView) {
            super(itemView);
        }
    }

    public interface itemOnClickListener {
        void onClick(int pos, List<BaiKeStailBean.CommendBean> datas);
    }

    /**
     * Replaces any earlier listener; taps are ignored while it is null.
     */
    public void setonitemOnClickListener(itemOnClickListener listener) {
        this.listener = listener;

    }

}
