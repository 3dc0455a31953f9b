/*
 * Shows one experience record as its signed amount, description and time, in the three TextViews
 * of item_ji_fen2 that ButterKnife binds in the constructor. The colour of the amount depends on
 * its sign.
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

public class ExpreylItemViewHolder extends BaseViewHolder<JiFenStailBean.ListBean> {
    private static final String TAG = "ExpreylItemViewHolder";
    @BindView(R.id.tv_ji_fen_count)
    TextView tvJiFenCount;
    @BindView(R.id.tv_ji_fen_name)
    TextView tvJiFenName;
    @BindView(R.id.tv_ji_fen_time)
    TextView tvJiFenTime;
    /**
     * This is read in the constructor, before setData ever recolours the view. A recycled holder
     * that showed a positive amount in red can then return to the layout's own colours.
     */
    private final ColorStateList defaultCountColors;

    public ExpreylItemViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_ji_fen2);
        ButterKnife.bind(this, itemView);
        defaultCountColors = tvJiFenCount.getTextColors();
    }

    @Override
    public void setData(JiFenStailBean.ListBean data) {
        int score = data.getExp();
        LogUtil.d(TAG, "setData score is " + score);
        // Example: exp 5 shows "+5" in red, while 0 shows "0" and -3 shows "-3", both in the saved
        // default colours.
        if (score > 0) {
            tvJiFenCount.setText("+" + data.getExp());
            tvJiFenCount.setTextColor(tvJiFenCount.getContext().getResources().getColor(R.color.actionsheet_red));
        } else {
            tvJiFenCount.setText("" + data.getExp());
            tvJiFenCount.setTextColor(defaultCountColors);
        }

        LogUtil.d(TAG, "data.getInfo() is " + data.getInfo() + " data.getCreate_time() is " + data.getTime());

        tvJiFenName.setText(data.getInfo());

        // The time string is shown whole, without trimming.
        tvJiFenTime.setText(data.getTime());

    }
}
