/*
 * Positions a header view in a CoordinatorLayout by following a sibling whose behavior is
 * MineContentBehavior. layoutDependsOn registers that sibling, so each change to it calls
 * onDependentViewChanged. That call reads the content behavior's init, end and current offsets and
 * moves the header to the current offset, clamped between end and init. The applied offset is kept
 * in mHeaderCurrentOffset, so onLayoutChild places the header at that same top on a relayout
 * instead of resetting it.
 */
package com.selvidex.qipaxiu.minePage.view.Behavior;

import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.selvidex.library.util.LogUtil;

public class MineHeaderBehavior extends CoordinatorLayout.Behavior<View> {

    private final static String TAG = "MineHeaderBehavior";

    /**
     * Top of the header in parent coordinates as last applied. It starts at 0 and changes only in
     * moveHeaderView.
     */
    private int mHeaderCurrentOffset;

    public MineHeaderBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        final CoordinatorLayout.LayoutParams lp =
                (CoordinatorLayout.LayoutParams) child.getLayoutParams();

        // Places the header at its current offset, full parent width, at its measured height.
        if (lp.getBehavior() instanceof MineHeaderBehavior) {
            final int width = parent.getWidth();
            final int childHeight = child.getMeasuredHeight();

            LogUtil.d(TAG, "onLayoutChild come in width is " + width + " childHeight is " + childHeight);

            child.layout(0, mHeaderCurrentOffset, width, mHeaderCurrentOffset + childHeight);
            return true;
        }

        // Let the parent lay it out by default
        return super.onLayoutChild(parent, child, layoutDirection);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        final CoordinatorLayout.LayoutParams lp =
                (CoordinatorLayout.LayoutParams) dependency.getLayoutParams();
        if (lp.getBehavior() instanceof MineContentBehavior) {
            return true;
        }
        return super.layoutDependsOn(parent, child, dependency);
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        final CoordinatorLayout.LayoutParams lp =
                (CoordinatorLayout.LayoutParams) dependency.getLayoutParams();
        if (lp.getBehavior() instanceof MineContentBehavior) {
            final MineContentBehavior behavior = (MineContentBehavior) lp.getBehavior();
            moveHeaderView(behavior, child);
            return true;
        }
        return super.onDependentViewChanged(parent, child, dependency);
    }

    private void moveHeaderView(MineContentBehavior behavior, View view) {
        final int initOffest = behavior.getTargetInitOffset();
        final int endOffest = behavior.getTargetEndOffset();
        final int currentOffest = behavior.getTargetCurrentOffset();

        int offset;
        // Example: init 300 and end 100. A current of 350 pins the top at 300 and sets the header
        // height to 350. A current of 50 pins the top at 100. A current of 200 puts the top at
        // 200.
        if (currentOffest >= initOffest) {
            offset = initOffest;
            setZoom(view, currentOffest);
        } else if (currentOffest <= endOffest) {
            offset = endOffest;
        } else {
            offset = currentOffest;
        }

        // The header moves by the difference from the last applied top, so the move is relative
        // and this field must match where the view actually sits.
        if (offset - mHeaderCurrentOffset != 0) {
            ViewCompat.offsetTopAndBottom(view, offset - mHeaderCurrentOffset);
            mHeaderCurrentOffset = offset;
        }
    }

    /**
     * Sets the header's layout height to the given pixel value, and setLayoutParams asks for a new
     * layout.
     */
    private void setZoom(View view, int height) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = height;
        view.setLayoutParams(layoutParams);
    }

}
