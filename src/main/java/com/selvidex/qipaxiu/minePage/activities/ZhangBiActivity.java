/*
 * Shows a vertical list filled by ZhangBiAdapter, and closes with the pre_in/pre_out transition
 * when the top-left layout is tapped. The @BindView fields are filled through
 * ZhangBiActivity_ViewBinding, and initData reads zhuangbi, so that binding has to run before it.
 */
package com.selvidex.qipaxiu.minePage.activities;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvidex.library.activity.BaseActivity;
import com.selvidex.qipaxiu.R;
import com.selvidex.qipaxiu.minePage.adapter.ZhangBiAdapter;

public class ZhangBiActivity extends BaseActivity {

    @BindView(R.id.iv_set_finish)
    LinearLayout ivSetFinish;
    @BindView(R.id.iv_top_title)
    TextView ivTopTitle;
    @BindView(R.id.zhuangbi)
    RecyclerView zhuangbi;

    @Override
    protected int getLayoutID() {
        return R.layout.me_layout_zhuangbu;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // A RecyclerView with no layout manager lays out no items, so one is attached as well as
        // the adapter.
        zhuangbi.setLayoutManager(new LinearLayoutManager(this));
        ZhangBiAdapter adapter = new ZhangBiAdapter();
        zhuangbi.setAdapter(adapter);
    }

    @Override
    protected void initListener() {

    }

    @OnClick(R.id.iv_set_finish)
    public void onViewClicked() {
        finish();
        // Runs right after finish so that the closing screen uses these two animations instead of
        // the default window transition.
        overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
    }
}
