/*
 * Hosts a history fragment in a container and handles the top bar's two buttons: the left one
 * finishes the activity and the right one asks the fragment to clear its contents. initData
 * creates the fragment and keeps a reference to it, which the right-button handler relies on.
 */
package com.selvidex.qipaxiu.minePage.activities;

import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvidex.library.activity.BaseActivity;
import com.selvidex.qipaxiu.R;
import com.selvidex.qipaxiu.minePage.view.fragment.MineHistoryFragment;

public class MineHistoryActivity extends BaseActivity{
    @BindView(R.id.history_left_bt)
    LinearLayout historyLeftBt;
    @BindView(R.id.history_title_text)
    TextView historyTitleText;
    @BindView(R.id.history_right_bt)
    ImageView historyRightBt;
    @BindView(R.id.mine_history_content)
    FrameLayout mineHistoryContent;
    private MineHistoryFragment mHistoryFragment;

    @Override
    protected int getLayoutID() {
        return R.layout.qipaxiu_mine_history_layout;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // Adds the fragment with replace under the tag "HistoryFragment"; commit() schedules the
        // change instead of applying it at once.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
         mHistoryFragment = new MineHistoryFragment();
        transaction.replace(R.id.mine_history_content, mHistoryFragment, "HistoryFragment");
        transaction.commit();
    }

    @Override
    protected void initListener() {

    }
    @OnClick({R.id.history_left_bt, R.id.history_right_bt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.history_left_bt:
                finish();
                break;
            case R.id.history_right_bt:
                // The field is set only in initData, so a click that arrives before that does
                // nothing instead of throwing.
                if(mHistoryFragment!=null){
                    mHistoryFragment.doClear();
                }

                break;
        }
    }
}
