/*
 * A two-state follow/subscribe text button. Its attributes choose the initial checked state and
 * whether it labels a user (关注/已关注) or a topic (订阅/已订阅), and setChecked swaps both the label and
 * the drawable state. A click goes performClick → toggle, which never changes the state itself but
 * reports the wanted state to the OnCheckedChangeListener, so the listener has to call setChecked
 * to apply it. Unchecking a checked button can first pass through a confirmation dialog whose
 * confirm button reports false.
 */
package com.selvidex.qipaxiu.main.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;
import android.widget.TextView;

import com.selvidex.library.util.LogUtil;
import com.selvidex.qipaxiu.R;

/**关注、订阅控件**/

public class CheckedTextView extends AppCompatTextView implements Checkable {
    private static final String TAG = "CheckedTextView";
    //已关注
    private static final String CONCERNEDTEXT = "已关注";
    //关注
    private static final String UNCONCERNEDTEXT = "关注";
    //已订阅
    private static final String ATTEN_TEXT = "已订阅";
    //订阅
    private static final String UNATTEN_TEXT = "订阅";
    //选中状态
    private boolean isChecked;
    //是个人还是话题 true是个人 false是话题
    private boolean mIsUser;
    //选中状态的文本
    private String mCheckedText;
    //未选中状态的文本
    private String mUnCheckedText;

    /**
     * Merged into the drawable state while checked, so state_checked selectors in the background
     * or text color follow the checked state.
     */
    public static final int[] CHECKED_STATE_SET = {
            android.R.attr.state_checked
    };
    private OnCheckedChangeListener onCheckedChangeListener;
    /**
     * When true (the default), a click on a checked button asks for confirmation before reporting
     * false; when false, that click reports false at once.
     */
    private boolean mShowDialog;

    public CheckedTextView(Context context) {
        this(context, null);
    }

    public CheckedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Styleable entries are read by index: 0 is the initial checked state (default false), 1
        // chooses user labels over topic labels (default true), 2 enables the unfollow dialog
        // (default true).
        TypedArray types = context.obtainStyledAttributes(attrs, R.styleable.CheckedTextView);
        isChecked = types.getBoolean(0, false);
        mIsUser = types.getBoolean(1, true);
        mShowDialog = types.getBoolean(2, true);
        LogUtil.d(TAG, "isUser is " + mIsUser);
        if (mIsUser) {
            mCheckedText = CONCERNEDTEXT;
            mUnCheckedText = UNCONCERNEDTEXT;
        } else {
            mCheckedText = ATTEN_TEXT;
            mUnCheckedText = UNATTEN_TEXT;
        }
        types.recycle();
        // The first label must be set here because setChecked does nothing when the state does not
        // change.
        if (isChecked) {
            setText(mCheckedText);
        } else {
            setText(mUnCheckedText);
        }
    }

    @Override
    public boolean isChecked() {
        return this.isChecked;
    }

    @Override
    public void setChecked(boolean isChecked) {
        // Setting the same state again is a no-op, so neither the drawable state nor the text is
        // refreshed.
        if (this.isChecked != isChecked) {
            this.isChecked = isChecked;

            // Rebuilds the drawable state through onCreateDrawableState, which already sees the
            // new isChecked.
            refreshDrawableState();
            if (isChecked) {
                setText(mCheckedText);
            } else {
                setText(mUnCheckedText);
            }
        }
    }

    @Override
    public void toggle() {
        // Only a checked button with the dialog enabled is confirmed; every other click reports
        // the opposite of the current state, e.g. an unchecked button reports true.
        if (isChecked && mShowDialog) {
            showDialog();
        } else {
            sendListener(!isChecked);
        }
    }

    private void showDialog() {
        final Dialog mDialog = new Dialog(getContext(), R.style.MyDialog);
        mDialog.setContentView(R.layout.mydialog);
        TextView tv_app_edit = (TextView) mDialog.findViewById(R.id.tv_app_edit);
        TextView tv_et = (TextView) mDialog.findViewById(R.id.tv_et);
        TextView tv_et_finish = (TextView) mDialog.findViewById(R.id.tv_et_finish);

        tv_app_edit.setText("你确定要放弃关注么？");
        tv_et.setText("确定");
        tv_et_finish.setText("取消");

        tv_et.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
                // Confirming reports false to the listener; the cancel button below only closes
                // the dialog, so nothing is reported.
                sendListener(false);
            }
        });

        tv_et_finish.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
            }
        });
        mDialog.show();
    }

    /**
     * Without a listener a click leaves the state unchanged, since nothing calls setChecked.
     */
    private void sendListener(boolean b) {
        if (onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedChanged(this, b);
        }
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // One extra slot is requested so mergeDrawableStates has room for state_checked.
        final int[] states = super.onCreateDrawableState(extraSpace + 1);
        if (isChecked()) {
            mergeDrawableStates(states, CHECKED_STATE_SET);
        }
        return states;
    }

    @Override
    public boolean performClick() {
        // toggle runs before super.performClick, so the checked-change listener is told before any
        // ordinary OnClickListener fires.
        toggle();
        return super.performClick();
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(CheckedTextView checkedTextView, boolean isChecked);
    }


    public void setOnCheckedChangeListener(OnCheckedChangeListener onCheckedChangeListener) {
        this.onCheckedChangeListener = onCheckedChangeListener;
    }
}
