/*
 * Measures what percentage of a list row's view is on screen, and passes the list calculator's
 * activate and deactivate calls to one optional listener, which setItemViewActiveListener replaces
 * on each call. getVisibilityPercents fills a shared Rect and the two private checks read that
 * same Rect, so they are valid only right after it is filled.
 */
package com.selvidex.qipaxiu.homePage.bean;

import android.graphics.Rect;
import android.view.View;

import com.selvidex.library.util.LogUtil;
import com.volokh.danylo.visibility_utils.items.ListItem;

public class VisibilityItem implements ListItem {
    private static final String TAG = "VisibilityItem";

    /**
     * Reused by every visibility call instead of being allocated per call; holds the visible part
     * of the view in the view's own coordinates.
     */
    private final Rect mCurrentViewRect = new Rect();
    private ItemViewActiveListener mListener;

    @Override
    public int getVisibilityPercents(View currentView) {
        // Return 0 if view is not visible at all
        if (currentView == null) {
            return 0;
        }
        int percents = 100;
        currentView.getLocalVisibleRect(mCurrentViewRect);
        final int height = currentView.getHeight();

        // A zero height returns 0, which also keeps the divisions below from dividing by zero.
        // When the top is clipped, height 200 and visible top 50 give (200 - 50) * 100 / 200 = 75.
        if (height == 0) {
            percents = 0;
        } else if (viewIsPartiallyHiddenTop()) {
            // view is partially hidden behind the top edge
            percents = (height - mCurrentViewRect.top) * 100 / height;
        } else if (viewIsPartiallyHiddenBottom(height)) {
            // When the bottom is clipped, height 200 and visible bottom 120 give 120 * 100 / 200 =
            // 60.
            percents = mCurrentViewRect.bottom * 100 / height;
        }
        return percents;
    }

    private boolean viewIsPartiallyHiddenBottom(int height) {
        return mCurrentViewRect.bottom > 0 && mCurrentViewRect.bottom < height;
    }

    private boolean viewIsPartiallyHiddenTop() {
        return mCurrentViewRect.top > 0;
    }

    /**
     * While no listener is set this does nothing, not even logging; deactivate behaves the same
     * way.
     */
    @Override
    public void setActive(View newActiveView, int newActiveViewPosition) {
        if (mListener != null) {
            LogUtil.d(TAG, "setActive newActiveViewPosition is " + newActiveViewPosition);
            mListener.onActive();
        }
    }

    @Override
    public void deactivate(View currentView, int position) {
        if(mListener != null){
            LogUtil.d(TAG, "deactivate position is " + position);
            mListener.onDeactivate();
        }

    }

    public void setItemViewActiveListener(ItemViewActiveListener listener){
        this.mListener = listener;
    }


    public interface ItemViewActiveListener{
        void onActive();
        void onDeactivate();
    }


}
