/*
 * Fills a fixed four-row list in which each row gets a label and an icon chosen only by its
 * position. The adapter itself holds ivMeJifen and tvMeJifen, and ButterKnife re-points them at
 * the views of whichever row is being created or bound. So onBindViewHolder must bind again before
 * it writes through them. Icons load through Glide with the application instance.
 */
package com.selvidex.qipaxiu.minePage.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.selvidex.qipaxiu.R;
import com.selvidex.qipaxiu.main.app.QiPaxiuApp;

public class AssessAdapter extends RecyclerView.Adapter<AssessAdapter.ShengTieHolder> {

    @BindView(R.id.iv_me_jifen)
    ImageView ivMeJifen;
    @BindView(R.id.tv_me_jifen)
    TextView tvMeJifen;

    @Override
    public ShengTieHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(QiPaxiuApp.getIntance(), R.layout.item_me_layout, null);
        // Points the shared fields at this newly inflated row; the holder needs nothing else,
        // because each bind looks up its views again.
        ButterKnife.bind(this,view);
        ShengTieHolder holder = new ShengTieHolder(view);

        return holder;
    }

    @Override
    public void onBindViewHolder(ShengTieHolder holder, int position) {
        // Needed because the fields may still point at another row's views from an earlier create
        // or bind.
        ButterKnife.bind(this, holder.itemView);


        // Only positions 0 to 3 set anything, and getItemCount keeps every position in that range.
        switch (position) {
            case 0:
                tvMeJifen.setText("拒绝色情");
                Glide.with(QiPaxiuApp.getIntance()).load(R.mipmap.shentieseqing).into(ivMeJifen);
                break;
            case 1:
                tvMeJifen.setText("拒绝政治");
                Glide.with(QiPaxiuApp.getIntance()).load(R.mipmap.shentiezhengzhi).into(ivMeJifen);
                break;
            case 2:
                tvMeJifen.setText("拒绝广告");
                Glide.with(QiPaxiuApp.getIntance()).load(R.mipmap.shezhiguanggao).into(ivMeJifen);
                break;
            case 3:
                tvMeJifen.setText("拒绝无聊");
                Glide.with(QiPaxiuApp.getIntance()).load(R.mipmap.shentiewuliao).into(ivMeJifen);
                break;
        }
    }

    @Override
    public int getItemCount() {
        // Tied to the four switch cases; a larger count would show rows that keep their inflated
        // or recycled content.
        return 4;
    }

    class ShengTieHolder extends RecyclerView.ViewHolder {

        public ShengTieHolder(View itemView) {
            super(itemView);
        }
    }
}
