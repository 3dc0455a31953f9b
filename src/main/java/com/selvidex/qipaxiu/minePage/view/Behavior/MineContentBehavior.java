/*
 * Positions the content view inside a CoordinatorLayout and moves it with nested vertical scrolls.
 * Measuring and layout read the header and tab heights from the dependent views. Layout places the
 * child at its current offset, and the scroll callbacks shift that offset through moveBy, which
 * clamps it. mCurrentOffset is -1 until the first layout.
 */
package com.selvidex.qipaxiu.minePage.view.Behavior;

import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.View;

import java.util.List;

/**
 * 个人主页内容部分的Behavior：内容从头部下面（initOffset，头部高度）开始，
 * 向上滑动时内容跟着上移，直到标题栏下面（endOffset，标题栏高度）停住；
 * 向下滑动且列表已到顶时内容回到头部下面。头部和标题栏依赖它的位置变化。
 */
public class MineContentBehavior extends CoordinatorLayout.Behavior<View> {

    private int mInitOffset;
    private int mEndOffset;
    /**
     * -1 means "not laid out yet"; after that it holds the child's top offset in pixels.
     */
    private int mCurrentOffset = -1;

    public MineContentBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getTargetInitOffset() {
        return mInitOffset;
    }

    public int getTargetEndOffset() {
        return mEndOffset;
    }

    public int getTargetCurrentOffset() {
        return mCurrentOffset;
    }

    @Override
    public boolean onMeasureChild(CoordinatorLayout parent, View child, int parentWidthMeasureSpec, int widthUsed,
                                  int parentHeightMeasureSpec, int heightUsed) {
        // 内容最多上移到标题栏下面，高度是父布局减去标题栏
        findOffsets(parent, child);
        // Passing mEndOffset as heightUsed makes the child's height the parent height minus the
        // tab height, e.g. 1920 - 150 = 1770, so the child fills the space below the tab once it
        // is pushed up.
        parent.onMeasureChild(child, parentWidthMeasureSpec, widthUsed, parentHeightMeasureSpec, mEndOffset);
        return true;
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        findOffsets(parent, child);
        if (mCurrentOffset < 0) {
            mCurrentOffset = mInitOffset;
        }
        // The child is laid out at the top and then shifted by mCurrentOffset, so a relayout keeps
        // the scrolled position instead of resetting it to the header height.
        child.layout(0, 0, parent.getWidth(), child.getMeasuredHeight());
        ViewCompat.offsetTopAndBottom(child, mCurrentOffset);
        return true;
    }

    /**
     * 头部（MineHeaderBehavior）第一次的高度是初始位置，标题栏（MineTabBehavior）的高度是最终位置
     */
    private void findOffsets(CoordinatorLayout parent, View child) {
        List<View> siblings = parent.getDependents(child);
        for (View view : siblings) {
            CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) view.getLayoutParams()).getBehavior();
            // mInitOffset is taken only once, while it is still 0, so later changes to the header
            // height do not move the start point; mEndOffset is re-read on every pass.
            if (behavior instanceof MineHeaderBehavior && mInitOffset == 0) {
                mInitOffset = view.getMeasuredHeight();
            } else if (behavior instanceof MineTabBehavior) {
                mEndOffset = view.getMeasuredHeight();
            }
        }
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View child, View directTargetChild,
                                       View target, int axes, int type) {
        return (axes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, View child, View target, int dx, int dy,
                                  int[] consumed, int type) {
        // 向上滑：先移动内容，到顶后再让列表滚动
        if (dy > 0 && mCurrentOffset > mEndOffset) {
            // Example: at offset 600 with end 150, a dy of 100 moves the content to 500 and
            // consumes all 100. At offset 180 the same dy stops at 150 and consumes 30, so the
            // list scrolls the other 70.
            consumed[1] = moveBy(child, -dy);
        }
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, View child, View target, int dxConsumed,
                               int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        // 向下滑且列表已经到顶：内容下移回到头部下面
        if (dyUnconsumed < 0 && mCurrentOffset < mInitOffset) {
            // dyUnconsumed is the distance the list could not scroll. For example, -40 at offset
            // 150 moves the content down to 190. The return value is dropped because nothing is
            // reported back here.
            moveBy(child, -dyUnconsumed);
        }
    }

    /**
     * 在 [endOffset, initOffset] 内移动内容，返回消耗的滑动距离（向上为正）
     */
    private int moveBy(View child, int delta) {
        int target = mCurrentOffset + delta;
        if (target < mEndOffset) {
            target = mEndOffset;
        } else if (target > mInitOffset) {
            target = mInitOffset;
        }
        // moved is negative when the content goes up, so negating it gives the consumed distance
        // with upward scrolling counted as positive.
        int moved = target - mCurrentOffset;
        if (moved != 0) {
            ViewCompat.offsetTopAndBottom(child, moved);
            mCurrentOffset = target;
        }
        return -moved;
    }
}
