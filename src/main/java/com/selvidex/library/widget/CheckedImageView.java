/*
 * An image view implementing Checkable whose checked flag appears as state_checked in its drawable
 * state. A click only reports the requested opposite value to the listener. The flag changes only
 * through setChecked, which never calls the listener, so the listener decides whether the change
 * takes effect.
 */
package com.selvidex.library.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.widget.Checkable;

/**
 * 可选中的 ImageView（点赞、选择图片等）。
 * 选中状态只通过 setChecked 改变，并映射到 drawable 的 state_checked；
 * 点击时只把想要的状态（!isChecked()）告诉监听器，由监听器决定是否 setChecked。
 */
public class CheckedImageView extends AppCompatImageView implements Checkable {

    private static final int[] CHECKED_STATE_SET = {android.R.attr.state_checked};

    private boolean mChecked;
    private OnCheckedChangeListener mOnCheckedChangeListener;

    public CheckedImageView(Context context) {
        this(context, null);
    }

    public CheckedImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CheckedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //布局中可用 android:checked 设置初始状态
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.checked});
        mChecked = a.getBoolean(0, false);
        a.recycle();
    }

    @Override
    public boolean isChecked() {
        return mChecked;
    }

    @Override
    public void setChecked(boolean checked) {
        //不回调监听器
        if (mChecked != checked) {
            mChecked = checked;
            // Rebuilds the drawable state so a state-list drawable switches to its checked or
            // unchecked look.
            refreshDrawableState();
        }
    }

    @Override
    public void toggle() {
        if (mOnCheckedChangeListener != null) {
            // The state is not flipped here; the listener receives the opposite of the current
            // value and must call setChecked itself.
            mOnCheckedChangeListener.onCheckedChanged(this, !mChecked);
        }
    }

    @Override
    public boolean performClick() {
        //先通知监听器，再交给普通的 OnClickListener
        toggle();
        // Returns super's result, so a registered OnClickListener still runs after the checked
        // listener.
        return super.performClick();
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // One extra slot is reserved, leaving room for state_checked when merged.
        final int[] states = super.onCreateDrawableState(extraSpace + 1);
        if (isChecked()) {
            mergeDrawableStates(states, CHECKED_STATE_SET);
        }
        return states;
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        mOnCheckedChangeListener = listener;
        //设置了监听器才需要接收点击
        if (listener != null) {
            // A null listener leaves clickability as it was.
            setClickable(true);
        }
    }

    /**
     * isChecked 是点击后想要的状态，不是当前状态
     */
    public interface OnCheckedChangeListener {
        /**
         * Called with the requested state; the view has not changed yet at this point.
         */
        void onCheckedChanged(CheckedImageView view, boolean isChecked);
    }
}
