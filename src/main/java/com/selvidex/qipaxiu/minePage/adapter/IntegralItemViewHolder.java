package com.selvidex.qipaxiu.minePage.adapter;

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

    public IntegralItemViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_ji_fen2);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setData(JiFenStailBean.ListBean data) {
        String create_time = data.getCreate_time();
        LogUtil.d("", create_time);

        int score = data.getScore();
        // Only scores above zero get "+" and red. Otherwise "-" is written before the value as it
        // stands, so 0 shows "-0".
        if (score > 0) {
            tvJiFenCount.setText("+" + data.getScore());
            tvJiFenCount.setTextColor(tvJiFenCount.getContext().getResources().getColor(R.color.actionsheet_red));
        } else {
            tvJiFenCount.setText("-" + data.getScore());

        }
        tvJiFenName.setText(data.getInfo());

        // Keeps characters 5 to 15. For "2020-01-02 03:04:05" that is "01-02 03:04". Strings
        // shorter than 16 characters throw StringIndexOutOfBoundsException.
        tvJiFenTime.setText(data.getCreate_time().substring(5, 16));

    }
}
