/*
 * Screen for composing a post. The title and content fields each show a live character count and
 * warn with a centered toast at their limits of 30 and 255. A global-layout listener compares the
 * window's visible height with the root view height to tell whether the soft keyboard is open, and
 * switches the IssueBottomLayout footer between its two layouts. The back button asks for
 * confirmation in a dialog before closing. The vote section can be filled from a list of strings
 * and hidden again. The footer buttons and the publish button call empty hook methods that a
 * subclass can override.
 */
package com.selvidex.qipaxiu.issuePage.activities;

import android.app.Dialog;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvidex.library.activity.BaseActivity;
import com.selvidex.library.util.ToastUtil;
import com.selvidex.qipaxiu.R;
import com.selvidex.qipaxiu.issuePage.view.widget.IssueBottomLayout;
import com.selvidex.qipaxiu.main.app.QiPaxiuApp;
import com.selvidex.qipaxiu.minePage.view.widget.MeGridView;

import java.util.ArrayList;

public class IssueActivity extends BaseActivity {
    private static final String TAG = "IssueActivity";
    @BindView(R.id.qipaxiu_issue_title_left_bt)
    ImageView qipaxiuIssueTitleLeftBt;
    @BindView(R.id.qipaxiu_issue_title_right_bt)
    TextView qipaxiuIssueTitleRightBt;
    @BindView(R.id.qipaxiu_issue_title)
    EditText qipaxiuIssueTitle;
    @BindView(R.id.qipaxiu_issue_title_count)
    TextView qipaxiuIssueTitleCount;
    @BindView(R.id.qipaxiu_issue_content)
    EditText qipaxiuIssueContent;
    @BindView(R.id.qipaxiu_issue_content_tag)
    TextView qipaxiuIssueContentTag;
    @BindView(R.id.qipaxiu_issue_content_count)
    TextView qipaxiuIssueContentCount;
    @BindView(R.id.qipaxiu_issue_gridView)
    MeGridView qipaxiuIssueGridView;
    @BindView(R.id.qipaxiu_issue_delete)
    ImageView qipaxiuIssueDelete;
    @BindView(R.id.qipaxiu_issue_video_tag)
    ImageView qipaxiuIssueVideoTag;
    @BindView(R.id.qipaxiu_issue_gif_tag)
    ImageView qipaxiuIssueGifTag;
    @BindView(R.id.qipaxiu_issue_video)
    RelativeLayout qipaxiuIssueVideo;
    @BindView(R.id.qipaxiu_vote_content)
    LinearLayout qipaxiuVoteContent;
    @BindView(R.id.qipaxiu_vote_delete)
    ImageView qipaxiuVoteDelete;
    @BindView(R.id.qipaxiu_issue_vote_layout)
    RelativeLayout qipaxiuIssueVoteLayout;
    @BindView(R.id.qipaxiu_issue_footer)
    IssueBottomLayout qipaxiuIssueFooter;
    @BindView(R.id.qipaxiu_issue_layout)
    LinearLayout qipaxiuIssueLayout;
    @BindView(R.id.iv_show_video)
    ImageView ivShowVideo;

    /**
     * Last visible window height seen by possiblyResizeChildOfContent; it starts at 0, so the
     * first layout pass always runs the check.
     */
    private int mOldHeight;

    @Override
    protected int getLayoutID() {
        return R.layout.qipaxiu_issue_layout;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initListener() {
        // The footer's left and middle buttons forward to the overridable hooks doLeftBtClicked
        // and dorightBtClick.
        qipaxiuIssueFooter.setOnBtClickedListener(new IssueBottomLayout.OnBtClickedListener() {
            @Override
            public void onLeftBtClicked() {
                doLeftBtClicked();
            }

            @Override
            public void onMediumBtClicked() {
                dorightBtClick();
            }
        });

        qipaxiuIssueTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Keeps the text as it was before the edit. afterTextChanged tests this older
                // value, so the toast shows when an edit starts from a title already 30 or more
                // characters long.
                temp = s;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if ((temp.length() >= 30)) {
                    ToastUtil.makeText(QiPaxiuApp.getIntance(), getString(R.string.get_max_length), Toast.LENGTH_SHORT).showInCenter();
                }
                // The count uses the untrimmed text: "abc" shows "3/30" and an empty title shows
                // "0/30".
                String trim = s.toString();
                if (TextUtils.isEmpty(trim)) {
                    qipaxiuIssueTitleCount.setText("0/30");
                } else {
                    int length = trim.length();
                    qipaxiuIssueTitleCount.setText(length + "/" + 30);
                }
            }
        });
        qipaxiuIssueContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                temp1 = s;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String trim = s.toString();
                // Same check as the title, applied to the content's length before the edit and a
                // limit of 255.
                if ((temp1.length() >= 255)) {
                    ToastUtil.makeText(QiPaxiuApp.getIntance(), getString(R.string.get_max_length), Toast.LENGTH_SHORT).showInCenter();
                }
                // Unlike the title, empty content clears the counter rather than showing "0/255".
                if (TextUtils.isEmpty(trim)) {
                    qipaxiuIssueContentCount.setText("");
                } else {
                    int length = trim.length();
                    qipaxiuIssueContentCount.setText(length + "/" + 255);
                }
            }
        });
        // Runs on every layout pass of the tree, including when the keyboard opens or closes;
        // possiblyResizeChildOfContent skips the work when the height is unchanged.
        qipaxiuIssueLayout.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {

                    @Override
                    public void onGlobalLayout() {
                        possiblyResizeChildOfContent();
                    }
                });
    }

    /**
     * Snapshots set in beforeTextChanged by the title and content watchers; each stays null until
     * its first edit.
     */
    CharSequence temp;//监听前的文本
    CharSequence temp1;//监听前的文本

    /**
     * 当键盘弹出隐藏的时候会 调用此方法。
     */
    private void possiblyResizeChildOfContent() {
        int usableHeightNow = computeUsableHeight();
        if (usableHeightNow != mOldHeight) {
            // 获取当前根视图在屏幕上显示的大小
            int usableHeightSansKeyboard = qipaxiuIssueLayout.getRootView()
                    .getHeight();
            // This is the height hidden below the visible frame; more than a quarter of the root
            // height counts as the keyboard being shown. Example: with a root of 1920 and a
            // visible height of 1000, the difference is 920, above 480, so the footer changes
            // layout. With a visible height of 1850, the difference is 70, so the footer resets.
            int heightDifference = usableHeightSansKeyboard - usableHeightNow;
            if (heightDifference > (usableHeightSansKeyboard / 4)) {
                qipaxiuIssueFooter.changeLayout();
            } else {
                qipaxiuIssueFooter.resetLayout();
            }
            // Recording the height means the footer only switches again when the visible height
            // actually changes.
            mOldHeight = usableHeightNow;
        }
    }

    private int computeUsableHeight() {
        Rect r = new Rect();
        // Fills r with the part of the window not covered by system decorations such as the
        // keyboard.
        qipaxiuIssueLayout.getWindowVisibleDisplayFrame(r);
        return (r.bottom - r.top);
    }

    /**
     * Adds one row per string without clearing rows already present, then makes the vote section
     * visible.
     */
    public void showVoteData(ArrayList<String> voteData) {
        for (String vote : voteData) {
            addVoteItem(vote);
        }
        qipaxiuIssueVoteLayout.setVisibility(View.VISIBLE);
    }

    private void addVoteItem(String voteData) {
        // Each row is inflated from qipaxiu_issue_vote_item and shows its string in
        // vote_item_content.
        View voteItem = LayoutInflater.from(this).inflate(R.layout.qipaxiu_issue_vote_item, null);
        TextView voteTv = (TextView) voteItem.findViewById(R.id.vote_item_content);
        voteTv.setText(voteData);

        qipaxiuVoteContent.addView(voteItem);
    }

    @OnClick({R.id.qipaxiu_issue_title_left_bt, R.id.qipaxiu_issue_title_right_bt, R.id.qipaxiu_vote_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.qipaxiu_vote_delete:
                // Only hides the vote section; its rows stay in qipaxiuVoteContent.
                qipaxiuIssueVoteLayout.setVisibility(View.GONE);
                break;
            case R.id.qipaxiu_issue_title_left_bt:
                // In the confirmation dialog, tv_et only dismisses it, while tv_et_finish
                // dismisses it and closes the activity.
                final Dialog mDialog = new Dialog(this, R.style.MyDialog);
                mDialog.setContentView(R.layout.mydialog);
                TextView tv_et = (TextView) mDialog.findViewById(R.id.tv_et);
                TextView tv_et_finish = (TextView) mDialog.findViewById(R.id.tv_et_finish);
                tv_et.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mDialog.dismiss();
                    }
                });
                tv_et_finish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mDialog.dismiss();
                        finish();
                    }
                });
                mDialog.show();
                break;
            // The publish button delegates to doIssue, which does nothing in this class.
            case R.id.qipaxiu_issue_title_right_bt:
                doIssue();
                break;
        }
    }


    /**
     * Empty hook for the footer's left button, meant to be overridden.
     */
    public void doLeftBtClicked() {
    }


    public void dorightBtClick() {
    }

    protected void doIssue() {
    }
}
