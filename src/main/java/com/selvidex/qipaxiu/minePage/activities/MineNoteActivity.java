/*
 * Screen listing the user's own posts: it sets the title bar text and fills its content frame with
 * a MineNoteFragment, and the back control closes it.
 */
package com.selvidex.qipaxiu.minePage.activities;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvidex.library.activity.BaseActivity;
import com.selvidex.qipaxiu.R;
import com.selvidex.qipaxiu.minePage.view.fragment.MineNoteFragment;

public class MineNoteActivity extends BaseActivity {


    @BindView(R.id.qipaxiu_topic_back)
    LinearLayout qipaxiuTopicBack;
    @BindView(R.id.qipaxiu_topic_title)
    TextView qipaxiuTopicTitle;
    @BindView(R.id.mine_note_content)
    FrameLayout mineNoteContent;

    @Override
    protected int getLayoutID() {
        return R.layout.qipaxiu_mine_note_layout;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        qipaxiuTopicTitle.setText("我发表的帖子");
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        MineNoteFragment mineNoteFragment = new MineNoteFragment();

        // replace removes whatever fragment the container already holds, so only this
        // MineNoteFragment is shown there, and the tag lets it be found again with
        // findFragmentByTag.
        transaction.replace(R.id.mine_note_content,mineNoteFragment,"minenoteFragment");

        // commit only schedules the change, so the fragment is attached later on the main thread,
        // not before initView returns.
        transaction.commit();
    }

    @Override
    protected void initListener() {

    }


    /**
     * The binding class calls this through its debouncing click listener, with no view argument,
     * since there is only one clickable control.
     */
    @OnClick(R.id.qipaxiu_topic_back)
    public void onViewClicked() {
        this.finish();
    }
}
