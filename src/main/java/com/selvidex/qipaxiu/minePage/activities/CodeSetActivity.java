/*
 * Font-size settings screen that only sets its title and closes with the pre_in/pre_out transition
 * when the back button is tapped.
 */
package com.selvidex.qipaxiu.minePage.activities;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvidex.library.activity.BaseActivity;
import com.selvidex.qipaxiu.R;

/**
 * 字号设置
 */

public class CodeSetActivity extends BaseActivity {

    @BindView(R.id.iv_set_finish)
    LinearLayout ivSetFinish;
    @BindView(R.id.iv_top_title)
    TextView ivTopTitle;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_code_set;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        ivTopTitle.setText("字号设置");
    }

    @Override
    protected void initListener() {

    }

    /**
     * Bound to the back button only; it finishes the activity and then swaps in the exit
     * animation.
     */
    @OnClick(R.id.iv_set_finish)
    public void onViewClicked() {
        finish();
        overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
    }
}
