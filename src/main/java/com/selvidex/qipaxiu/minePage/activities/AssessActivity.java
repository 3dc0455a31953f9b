/*
 * Opening step of the review flow: sets the header title, shows a four-column grid backed by
 * AssessAdapter, and offers two exits. Close finishes the screen. The start button opens
 * AssessActivity1 and then finishes this screen, so back from the review pages skips it.
 */
package com.selvidex.qipaxiu.minePage.activities;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvidex.library.activity.BaseActivity;
import com.selvidex.library.util.AcManager;
import com.selvidex.qipaxiu.R;
import com.selvidex.qipaxiu.minePage.adapter.AssessAdapter;

public class AssessActivity extends BaseActivity {
    @BindView(R.id.iv_set_finish)
    LinearLayout ivSetFinish;
    @BindView(R.id.iv_top_title)
    TextView ivTopTitle;
    @BindView(R.id.gv_assess_layout)
    RecyclerView gvAssessLayout;
    @BindView(R.id.bt_start_shengtie)
    TextView btStartShengtie;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_assess_layout;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        ivTopTitle.setText("审核");

        // Four items per row; the grid content comes entirely from AssessAdapter, which gets no
        // data here.
        gvAssessLayout.setLayoutManager(new GridLayoutManager(this,4));
        AssessAdapter adapter = new AssessAdapter();
        gvAssessLayout.setAdapter(adapter);
    }

    @Override
    protected void initListener() {

    }

    /**
     * One handler serves both views and branches on the clicked view's id.
     */
    @OnClick({R.id.iv_set_finish, R.id.bt_start_shengtie})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_set_finish:
                finish();
                break;
            case R.id.bt_start_shengtie:
                AcManager.getInstance().openActivity(this, AssessActivity1.class);
                // Finishing after opening the next screen removes this one from the back stack.
                finish();
                break;
        }
    }
}
