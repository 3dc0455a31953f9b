/*
 * Turns vertical drags on this layout into nested-scroll events for an enclosing nested-scrolling
 * parent. On down, onTouchEvent starts a vertical nested scroll. On each move it offers the delta
 * to the parent first through dispatchNestedPreScroll, then reports what the parent did not
 * consume through dispatchNestedScroll. It stops on up or cancel. Every NestedScrollingChild
 * method forwards to one NestedScrollingChildHelper, which remembers the accepting parent between
 * these calls.
 */
package com.selvidex.qipaxiu.minePage.view.widget;

import android.content.Context;
import android.support.v4.view.NestedScrollingChild;
import android.support.v4.view.NestedScrollingChildHelper;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

/**
 * 可以嵌套滑动的RelativeLayout：在头部上竖直拖动时，把滑动距离交给CoordinatorLayout，
 * 由内容的Behavior（MineContentBehavior）移动内容
 */
public class NestedRelativeLayout extends RelativeLayout implements NestedScrollingChild {

    private final NestedScrollingChildHelper mChildHelper;
    /**
     * Reused on every move; the helper writes into index 1 how much of dy the parent took in the
     * pre-scroll.
     */
    private final int[] mConsumed = new int[2];
    private final int[] mOffset = new int[2];
    /**
     * Raw screen Y of the previous event: raw coordinates do not shift when the parent moves this
     * view during the drag, so each delta stays the true finger movement.
     */
    private int mLastY;

    public NestedRelativeLayout(Context context) {
        this(context, null);
    }

    public NestedRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NestedRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mChildHelper = new NestedScrollingChildHelper(this);
        // Enabled at construction; while disabled, the helper's start finds no parent and every
        // dispatch does nothing.
        setNestedScrollingEnabled(true);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int y = (int) event.getRawY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = y;
                // Walks up the view tree for a parent that accepts vertical nested scroll; if none
                // accepts, the dispatches for the rest of this gesture have no effect.
                startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL);
                break;
            case MotionEvent.ACTION_MOVE:
                // 手指向上为正
                int dy = mLastY - y;
                mLastY = y;
                // Cleared first so that, when no parent handles the pre-scroll, left is the whole
                // dy and not dy minus the previous move's amount.
                mConsumed[1] = 0;
                dispatchNestedPreScroll(0, dy, mConsumed, mOffset);
                // Example: the previous raw Y is 500 and the current one is 480, so dy is 20. If
                // the parent consumed 15 in the pre-scroll, left is 5 and is sent on as
                // unconsumed.
                int left = dy - mConsumed[1];
                if (left != 0) {
                    // Consumed values are 0 because this view scrolls nothing itself; the whole
                    // remainder goes out as unconsumed dy.
                    dispatchNestedScroll(0, 0, 0, left, mOffset);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                stopNestedScroll();
                break;
            default:
                break;
        }
        // Returns true for every action, including a down that no child took, so this view keeps
        // receiving the moves and the up of that gesture.
        return true;
    }

    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        mChildHelper.setNestedScrollingEnabled(enabled);
    }

    @Override
    public boolean isNestedScrollingEnabled() {
        return mChildHelper.isNestedScrollingEnabled();
    }

    @Override
    public boolean startNestedScroll(int axes) {
        return mChildHelper.startNestedScroll(axes);
    }

    @Override
    public void stopNestedScroll() {
        mChildHelper.stopNestedScroll();
    }

    @Override
    public boolean hasNestedScrollingParent() {
        return mChildHelper.hasNestedScrollingParent();
    }

    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow) {
        return mChildHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow);
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
        return mChildHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);
    }

    @Override
    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        return mChildHelper.dispatchNestedFling(velocityX, velocityY, consumed);
    }

    @Override
    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        return mChildHelper.dispatchNestedPreFling(velocityX, velocityY);
    }
}
