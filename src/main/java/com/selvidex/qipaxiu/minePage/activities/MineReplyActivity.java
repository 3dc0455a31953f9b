/*
 * Feedback form. The user picks one category from a tag row filled from a string array, types a
 * message with a 120-character counter, and enters a contact. The title bar's right button then
 * posts these three values as form parameters. The tag click listener keeps the choice in type and
 * mCurPosition, the text watcher updates the counter, and replayData checks all three inputs
 * before sending. mIsCancel, set in onDestroy, stops server callbacks from showing toasts or
 * finishing a destroyed screen.
 */
package com.selvidex.qipaxiu.minePage.activities;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvidex.library.activity.BaseActivity;
import com.selvidex.library.util.AndroidBug5497Workaround;
import com.selvidex.library.util.LogUtil;
import com.selvidex.library.util.ToastUtil;
import com.selvidex.qipaxiu.R;
import com.selvidex.qipaxiu.main.app.QiPaxiuApp;
import com.selvidex.qipaxiu.minePage.view.adapter.MineReprtImageAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 意见反馈回复
 */

public class MineReplyActivity extends BaseActivity {
    private static final String TAG = "MineReplyActivity";
    /**
     * This is the limit shown in the counter label and the exact length at which the limit toast
     * appears.
     */
    private static final int maxLength = 120;
    @BindView(R.id.qipaxiu_vote_title_left_bt)
    LinearLayout qipaxiuVoteTitleLeftBt;
    @BindView(R.id.qipaxiu_vote_title_text)
    TextView qipaxiuVoteTitleText;
    @BindView(R.id.qipaxiu_vote_title_right_bt)
    TextView qipaxiuVoteTitleRightBt;
    @BindView(R.id.mine_reply_tab_layout)
    TagFlowLayout mineReplyTabLayout;
    @BindView(R.id.mine_reply_content)
    EditText mineReplyContent;
    @BindView(R.id.mine_reply_text_count)
    TextView mineReplyTextCount;
    @BindView(R.id.mine_reply_text_num)
    EditText mineReplyTextNum;

    /**
     * 反馈类别
     */
    private String type;
    /**
     * Category labels from R.array.replay_pop_tag. The adapter and the click listener both index
     * into this array by tag position, and the chosen label itself, not its index, is what gets
     * sent as type.
     */
    private String[] mReplyTabs;
    private LayoutInflater mInflater;
    private TagAdapter mTagAdapter;
    private MineReprtImageAdapter mReprtImgAdapter;
    /**
     * Index of the last selected tag. Together with a non-empty type, it tells a repeat tap on the
     * same tag apart from a new choice.
     */
    private int mCurPosition;
    /**
     * Set once the activity is destroyed; both request callbacks check it and then do nothing.
     */
    private boolean mIsCancel;

    @Override
    protected int getLayoutID() {
        return R.layout.qipaxiu_mine_reply_layout;
    }


    /**
     * 状态栏处理
     */
    @Override
    protected void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this).fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white);
        mImmersionBar.init();
        AndroidBug5497Workaround.assistActivity(this);
    }

    @Override
    protected void initData() {
        mReplyTabs = getResources().getStringArray(R.array.replay_pop_tag);
        mInflater = LayoutInflater.from(this);
    }

    @Override
    protected void initView() {
        qipaxiuVoteTitleText.setText("意见反馈");
        qipaxiuVoteTitleRightBt.setText("提交");
        mTagAdapter = new TagAdapter<String>(mReplyTabs) {

            @Override
            public View getView(FlowLayout parent, int position, String o) {
                // Inflates each tag without attaching it, so the flow layout adds it itself. The
                // item layout's root must be a TextView, or the cast fails.
                TextView tv = (TextView) mInflater.inflate(R.layout.qipaxiu_history_item,
                        mineReplyTabLayout, false);
                tv.setText(o);
                return tv;
            }
        };
        mineReplyTabLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                LogUtil.d(TAG, "position" + position);
                // Tapping the selected tag again clears type, which deselects it, and any other
                // tap selects. For example, tapping tag 2 sets type to mReplyTabs[2], tapping 2
                // again makes type empty, and a third tap on 2 selects it again because type is
                // now empty.
                if (!TextUtils.isEmpty(type) && mCurPosition == position) {
                    type = "";
                } else {
                    mCurPosition = position;
                    type = mReplyTabs[position];
                }
                return true;
            }
        });
        mineReplyTabLayout.setAdapter(mTagAdapter);
    }

    @Override
    protected void initListener() {
        mineReplyContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The toast fires only when the length equals the limit exactly. Typing the 120th
                // character gives length 120, so the toast shows and the counter reads 120/120,
                // while at 119 only the counter changes.
                if (!TextUtils.isEmpty(editable)) {
                    int length = editable.toString().length();
                    if (length == maxLength) {
                        ToastUtil.makeText(MineReplyActivity.this,
                                getString(R.string.get_max_length), 0).showInCenter();
                    }
                    mineReplyTextCount.setText(length + "/120");
                } else {
                    // An emptied field shows just the limit, 120, instead of a count.
                    mineReplyTextCount.setText(maxLength + "");
                }
            }
        });
    }

    @OnClick({R.id.qipaxiu_vote_title_left_bt, R.id.qipaxiu_vote_title_right_bt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Back closes the screen and then hides the keyboard using the contact field's window
            // token.
            case R.id.qipaxiu_vote_title_left_bt:
                finish();
                hindWindow();
                break;
            // Submit validates and posts, but the screen closes only from the success callback, so
            // the keyboard is hidden whether or not the form was sent.
            case R.id.qipaxiu_vote_title_right_bt:
                replayData();
                hindWindow();
                break;
        }
    }


    private void hindWindow() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(mineReplyTextNum, InputMethodManager.SHOW_FORCED);
        imm.hideSoftInputFromWindow(mineReplyTextNum.getWindowToken(), 0);
    }

    /**
     * Checks run in the order message, contact, category, and only the first missing one is
     * reported. Both text fields are trimmed, so input made only of whitespace counts as empty.
     * type is empty both before any tag is chosen and after the chosen one is tapped again.
     */
    private void replayData() {
        String s = mineReplyContent.getText().toString().trim();
        String number = mineReplyTextNum.getText().toString().trim();
        if (TextUtils.isEmpty(s)) {
            ToastUtil.makeText(QiPaxiuApp.getIntance(), "信息不能为空", Toast.LENGTH_SHORT).showInCenter();
        } else if (TextUtils.isEmpty(number)) {
            ToastUtil.makeText(QiPaxiuApp.getIntance(), "联系方式不能为空", Toast.LENGTH_SHORT).showInCenter();
        } else if (TextUtils.isEmpty(type)) {
            ToastUtil.makeText(QiPaxiuApp.getIntance(), "请选择要反馈的类型", Toast.LENGTH_SHORT).showInCenter();

        } else {
            // Sends type, info and contact as form parameters, with the activity attached as the
            // request tag.
            OkGo.<String>post("http://app.feedback-host.example/common/guestbook")
                    .tag(this)
                    .params("type", type)
                    .params("info", s)
                    .params("contact", number)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            if (!mIsCancel) {
                                LogUtil.d("", response.body());
                                try {
                                    JSONObject jsonObject = new JSONObject(response.body().toString());
                                    // optInt returns 0 when status is absent or not a number, so
                                    // such a reply is handled like status 0. Status 1 shows the
                                    // server's msg and closes the form, 0 shows msg and keeps the
                                    // form for another try, and any other value does nothing.
                                    int status = jsonObject.optInt("status");
                                    if (status == 1) {
                                        ToastUtil.makeText(QiPaxiuApp.getIntance(),
                                                jsonObject.optString("msg"), 0).showInCenter();
                                        finish();
                                    } else if (status == 0) {
                                        ToastUtil.makeText(QiPaxiuApp.getIntance(),
                                                jsonObject.optString("msg"), 0).showInCenter();
                                    }
                                } catch (JSONException e) {
                                    // A body that is not valid JSON is only logged, and the user
                                    // sees no message.
                                    e.printStackTrace();
                                }
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            // Network or server failures show a generic retry message, unless the
                            // screen is already destroyed.
                            if (!mIsCancel) {
                                ToastUtil.makeText(QiPaxiuApp.getIntance(),
                                        "提交失败，请稍后重试", Toast.LENGTH_SHORT).showInCenter();
                            }
                        }
                    });

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Callbacks still pending when the screen is destroyed see this flag and skip their toasts
        // and their finish call. The request itself is not cancelled here.
        mIsCancel = true;
    }
}
