/*
 * Turns the scroll position of a sibling that uses MineContentBehavior into a progress fraction
 * for a tab view. The tab view is laid out at the top of the parent at full width and never moves
 * itself. Whenever the content sibling changes, changeTabView maps its current offset between init
 * and end to a value from 0 to 1. That value goes to the listener set with
 * setOnOffestChangeListener, which makes any visual change.
 */
package com.selvidex.qipaxiu.minePage.view.Behavior;

import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.View;

public class MineTabBehavior extends CoordinatorLayout.Behavior<View> {

    private final static String TAG = "MineTabBehavior";

    private Context mContext;

    /**
     * Optional: when it is null, the computed fraction is dropped.
     */
    private OnOffestChangeListener mListener;

    public MineTabBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.mContext = context;
    }

    public void setOnOffestChangeListener(OnOffestChangeListener listener) {
        this.mListener = listener;
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        final CoordinatorLayout.LayoutParams lp =
                (CoordinatorLayout.LayoutParams) child.getLayoutParams();

        if (lp.getBehavior() instanceof MineTabBehavior) {
            final int width = parent.getWidth();
            final int childHeight = child.getMeasuredHeight();

            // The top stays at 0 on every layout, whatever the content's offset.
            child.layout(0, 0, width, childHeight);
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
            changeTabView(behavior, child);
            return true;
        }
        return super.onDependentViewChanged(parent, child, dependency);
    }

    private void changeTabView(MineContentBehavior behavior, View view) {
        final int initOffest = behavior.getTargetInitOffset();
        final int endOffest = behavior.getTargetEndOffset();
        final int currentOffest = behavior.getTargetCurrentOffset();

        float offset;

        // At or beyond init the fraction is 0, and at or beyond end it is 1.
        if (currentOffest >= initOffest) {
            offset = 0;
        } else if (currentOffest <= endOffest) {
            offset = 1.0f;
        } else {
            // Linear progress: with init 300, end 100 and current 200, the fraction is
            // (300-200)/(300-200+100) = 100/200 = 0.5. This branch runs only when end < current <
            // init, so the divisor is positive whenever init > end.
            offset = (1.0f * (initOffest - currentOffest)) / (initOffest - endOffest) ;
        }

        if (mListener != null) {
            mListener.onOffestChange(offset);
        }

    }

    public interface OnOffestChangeListener {
        void onOffestChange(float offest);
    }

}
