/*
 * Builds a vote editor screen that starts with two option rows and lets the user add rows up to
 * four. Only rows added after the first two can be deleted, and each row's hint is numbered by its
 * position. Adding or removing a row re-evaluates the add button, which is hidden at four rows.
 * The right title button collects the row texts and, if none is empty, posts them on RxBus under
 * the tag VOTE_DATA_FLAG and closes the screen. The activity registers with RxBus in initData and
 * unregisters in onDestroy.
 */
package com.selvidex.qipaxiu.issuePage.activities;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvidex.library.activity.BaseActivity;
import com.selvidex.library.util.LogUtil;
import com.selvidex.library.util.RxBus;
import com.selvidex.qipaxiu.R;

import java.util.ArrayList;
import java.util.List;

public class VoteActivity extends BaseActivity{

    @BindView(R.id.qipaxiu_vote_title_right_bt)
    TextView qipaxiuVoteTitleRightBt;

    private static final String TAG = "VoteActivity";

    private static final int MAX_VOTE_COUNT = 4;

    private static final int MIN_VOTE_COUNT = 2;

    /**
     * Number labels loaded from a string array resource, indexed by row position when hints are
     * built.
     */
    private String[] tabNum;

    private VoteActivity mInstence;

    @Override
    protected int getLayoutID() {
        return R.layout.qipaxiu_vote_layout;
    }

    @Override
    protected void initData() {

        tabNum = getResources().getStringArray(R.array.num);
        mInstence = this;
        LogUtil.d(TAG,"this is " + this + " : mInstence is " + mInstence);
        RxBus.get().register(mInstence);
        LogUtil.d(TAG,"is regist " + RxBus.get().hasRegistered(mInstence));
    }

    @Override
    protected void initView() {

        // The two starting rows get no delete button, so a vote can never drop below
        // MIN_VOTE_COUNT rows.
        for(int i = 0 ; i < MIN_VOTE_COUNT ; i++)
            addItemView(false);
    }

    @Override
    protected void initListener() {

    }

    private void addItemView(boolean afterFirst) {

        final View item = LayoutInflater.from(VoteActivity.this).inflate(R.layout.qipaxiu_vote_layout_item, null);
        EditText edit = (EditText) item.findViewById(R.id.vote_layout_item_tab);
        ImageView deleteBt = (ImageView) item.findViewById(R.id.vote_layout_item_delete);

        // The child count before adding equals the new row's index; for example, with two rows
        // present the new row's hint uses tabNum[2].
        int count = qipaxiuVoteContent.getChildCount();
        edit.setHint(getEditHint(count));

        if(afterFirst) {
            deleteBt.setVisibility(View.VISIBLE);
            deleteBt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    qipaxiuVoteContent.removeView(item);
                    // After a removal the remaining rows are renumbered from zero and the add
                    // button is shown again, since the count is now below four. For example,
                    // removing the second of four rows leaves three rows hinted with indices 0, 1
                    // and 2.
                    sortItemView();
                }
            });
        }

        qipaxiuVoteContent.addView(item);
        showHideAddBt(count + 1);
    }

    private void sortItemView() {

        int count = qipaxiuVoteContent.getChildCount();
        for(int i = 0 ; i < count ; i++){

            View child = qipaxiuVoteContent.getChildAt(i);
            EditText edit = (EditText) child.findViewById(R.id.vote_layout_item_tab);
            edit.setHint(getEditHint(i));
        }

        showHideAddBt(count);
    }

    /**
     * Needs tabNum to hold an entry for every index up to MAX_VOTE_COUNT - 1, the highest row
     * position that can exist, or indexing throws.
     */
    private String getEditHint(int count) {
        StringBuilder editHint = new StringBuilder("选项");
        editHint.append(tabNum[count]).append("（十四个汉字以内）");
        return editHint.toString();
    }

    private void showHideAddBt(int count) {

        // INVISIBLE rather than GONE keeps the button's space in the layout while it is hidden.
        if(count >= MAX_VOTE_COUNT){
            qipaxiuVoteAddBt.setVisibility(View.INVISIBLE);
        }else{
            qipaxiuVoteAddBt.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns the row texts in display order, or null as soon as any row is empty, after showing a
     * toast. The caller treats null as nothing to send and keeps the screen open.
     */
    private List<String> getVoteData(){

        List<String> data = new ArrayList<>();
        int count = qipaxiuVoteContent.getChildCount();
        for(int i = 0 ; i < count ; i++) {

            View child = qipaxiuVoteContent.getChildAt(i);
            EditText edit = (EditText) child.findViewById(R.id.vote_layout_item_tab);
            CharSequence text = edit.getText();
            if(TextUtils.isEmpty(text)){
                Toast.makeText(VoteActivity.this,"投票数据不能为空",Toast.LENGTH_SHORT).show();
                data = null;
                break;
            }

            String editText = text.toString();
            data.add(editText);
        }

        return data;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtil.d(TAG,"onDestroy come in");
        RxBus.get().unregister(this);
    }

    @BindView(R.id.qipaxiu_vote_title_left_bt)
    ImageView qipaxiuVoteTitleLeftBt;
    @BindView(R.id.qipaxiu_vote_content)
    LinearLayout qipaxiuVoteContent;
    @BindView(R.id.qipaxiu_vote_add_bt)
    LinearLayout qipaxiuVoteAddBt;

    @OnClick({R.id.qipaxiu_vote_add_bt, R.id.qipaxiu_vote_title_left_bt, R.id.qipaxiu_vote_title_right_bt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.qipaxiu_vote_add_bt:
                addItemView(true);
                break;
            case R.id.qipaxiu_vote_title_left_bt:
                finish();
                break;
            case R.id.qipaxiu_vote_title_right_bt:

                final List<String> data = getVoteData();
                if(data != null){
                    LogUtil.d(TAG,"qipaxiu_vote_title_right_bt come in " + data.toString()
                            + " is regist " + RxBus.get().hasRegistered(this)
                            + " this is " + this + " : " + mInstence);
                    RxBus.get().post("VOTE_DATA_FLAG",data);
                    finish();
                }
                break;
        }
    }

}
