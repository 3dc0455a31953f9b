/*
 * Shows one score record as its signed score, its description and a shortened creation time, in
 * the three TextViews of item_ji_fen2 bound by ButterKnife.
 */
package com.selvidex.qipaxiu.minePage.adapter;

import android.content.res.ColorStateList;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvidex.library.util.LogUtil;
import com.selvidex.qipaxiu.R;
import com.selvidex.qipaxiu.minePage.model.bean.JiFenStailBean;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class IntegralItemViewHolder extends BaseViewHolder<JiFenStailBean.ListBean> {
    @BindView(R.id.tv_ji_fen_count)
    TextView tvJiFenCount;
    @BindView(R.id.tv_ji_fen_name)
    TextView tvJiFenName;
    @BindView(R.id.tv_ji_fen_time)
    TextView tvJiFenTime;

    /**
     * This is taken in the constructor, before any recolouring. A recycled holder that showed red
     * can then return to the layout's colours.
     */
    private final ColorStateList defaultCountColors;

    public IntegralItemViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_ji_fen2);
        ButterKnife.bind(this, itemView);
        defaultCountColors = tvJiFenCount.getTextColors();
    }

    @Override
    public void setData(JiFenStailBean.ListBean data) {
        String create_time = data.getCreate_time();
        LogUtil.d("", create_time);

        int score = data.getScore();
        // Only scores above zero get "+" and red. Otherwise the value is shown as it stands, with
        // its own sign, in the default colour.
        if (score > 0) {
            tvJiFenCount.setText("+" + data.getScore());
            tvJiFenCount.setTextColor(tvJiFenCount.getContext().getResources().getColor(R.color.actionsheet_red));
        } else {
            tvJiFenCount.setText(String.valueOf(data.getScore()));
            tvJiFenCount.setTextColor(defaultCountColors);

        }
        tvJiFenName.setText(data.getInfo());

        // Keeps the characters at indices 5 through 15, eleven in all. create_time must be at
        // least 16 characters long, or substring throws StringIndexOutOfBoundsException. A null
        // create_time throws NullPointerException here.
        tvJiFenTime.setText(data.getCreate_time().substring(5, 16));

    }
}
