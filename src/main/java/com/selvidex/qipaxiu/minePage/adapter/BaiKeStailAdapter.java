/*
 * Fills a fixed five-row list of share targets, each with a label, an icon loaded as a bitmap
 * through Glide, and a clickable layout. As in the other adapters, the fields sit on the adapter
 * and are re-pointed at each row's views by ButterKnife.bind before they are used. A tap reports
 * the row's position to the single listener that was last set through setOnItemClick1.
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

public class BaiKeStailAdapter extends RecyclerView.Adapter<BaiKeStailAdapter.BaiKeHolder> {
    @BindView(R.id.iv_me_jifen)
    ImageView ivMeJifen;
    @BindView(R.id.tv_me_jifen)
    TextView tvMeJifen;
    @BindView(R.id.ll_me_jifen)
    LinearLayout llMeJifen;

    /**
     * Kept at null until setOnItemClick1 is called; clicks made before then are ignored.
     */
    private OnItemClick listener;

    @Override
    public BaiKeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(QiPaxiuApp.getIntance(), R.layout.item_me_layout1, null);
        BaiKeHolder holder = new BaiKeHolder(view);
        // Binds the shared fields to the new row, although onBindViewHolder binds them again for
        // the row it fills.
        ButterKnife.bind(this, view);

        return holder;
    }

    @Override
    public void onBindViewHolder(BaiKeHolder holder, final int position) {
        ButterKnife.bind(this, holder.itemView);


        // Positions 0 to 4 match the five rows counted in getItemCount, so every row gets a label
        // and icon.
        switch (position) {
            case 0:
                tvMeJifen.setText("QQ");
                Glide.with(QiPaxiuApp.getIntance()).asBitmap().load(R.mipmap.qipaxiu_qq).into(ivMeJifen);
                break;
            case 1:
                tvMeJifen.setText("微信好友");
                Glide.with(QiPaxiuApp.getIntance()).asBitmap().load(R.mipmap.qipaxiu_weixin).into(ivMeJifen);
                break;
            case 2:
                tvMeJifen.setText("朋友圈");
                Glide.with(QiPaxiuApp.getIntance()).asBitmap().load(R.mipmap.qipaxiu_pengyouquan).into(ivMeJifen);
                break;
            case 3:
                tvMeJifen.setText("QQ空间");
                Glide.with(QiPaxiuApp.getIntance()).asBitmap().load(R.mipmap.qipaxiu_qqkongjian).into(ivMeJifen);
                break;
            case 4:
                tvMeJifen.setText("微博");
                Glide.with(QiPaxiuApp.getIntance()).asBitmap().load(R.mipmap.qipaxiu_weibo).into(ivMeJifen);
                break;

        }
        // A new listener replaces the one set on the previous bind, so a recycled row reports its
        // current position and not the old one.
        llMeJifen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // listener is read at click time, so a listener set after binding still receives
                // the tap.
                if (listener != null) {
                    listener.onItemClicks(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Has to match the five switch cases above, or extra rows would keep stale content.
        return 5;
    }

    public class BaiKeHolder extends RecyclerView.ViewHolder {

        public BaiKeHolder(View itemView) {
            super(itemView);
        }
    }

    public interface OnItemClick{

        void onItemClicks(int position);

    }
    /**
     * Replaces any earlier listener, and passing null turns click reporting off.
     */
    public void setOnItemClick1(OnItemClick listener){
       this.listener=listener;

    }
}
