/*
 * Puts a divider above list items in two steps: getItemOffsets reserves lineHeight pixels above
 * each qualifying item, and onDraw paints into exactly that gap. hasDivider decides which items
 * qualify, and setDrawFirstItem only changes whether position 0 qualifies.
 */
package com.selvidex.qipaxiu.main.view.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Draws a line of lineHeight above each item. The line is inset by insetLeft/insetRight, and the
 * inset parts are painted with bgColor so they match the item background.
 */
public class HeaderDividerDecoration extends RecyclerView.ItemDecoration {

    private Paint mBgPaint;
    private Paint mLinePaint;
    private int mLineHeight;
    private int mInsetLeft;
    private int mInsetRight;
    //是否在第一项上方画分割线
    private boolean mDrawFirstItem = true;

    public HeaderDividerDecoration(int bgColor, int lineColor, int lineHeight, int insetLeft, int insetRight) {
        mBgPaint = new Paint();
        mBgPaint.setColor(bgColor);
        mLinePaint = new Paint();
        mLinePaint.setColor(lineColor);
        mLineHeight = lineHeight;
        mInsetLeft = insetLeft;
        mInsetRight = insetRight;
    }

    public void setDrawFirstItem(boolean drawFirstItem) {
        mDrawFirstItem = drawFirstItem;
    }

    /**
     * getChildAdapterPosition returns -1 (NO_POSITION) for a view without a current adapter
     * position, so such a view gets no divider, while position 0 follows mDrawFirstItem.
     */
    private boolean hasDivider(int position) {
        return position > 0 || (position == 0 && mDrawFirstItem);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (hasDivider(parent.getChildAdapterPosition(view))) {
            // The offset is on the top only, so each qualifying item is pushed down by one line
            // height.
            outRect.set(0, mLineHeight, 0, 0);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasDivider(parent.getChildAdapterPosition(child))) {
                continue;
            }
            // The gap ends at the child's top minus its top margin; for example, a child top of
            // 200, a margin of 0 and a line height of 2 paint the rows from 198 to 200.
            int bottom = child.getTop() - ((RecyclerView.LayoutParams) child.getLayoutParams()).topMargin;
            int top = bottom - mLineHeight;
            // The background is painted first across the full width, then the line on top of it;
            // for example, width 1080, no padding and insetLeft 30 leave 0 to 30 in bgColor and 30
            // to 1080 in lineColor.
            c.drawRect(left, top, right, bottom, mBgPaint);
            c.drawRect(left + mInsetLeft, top, right - mInsetRight, bottom, mLinePaint);
        }
    }
}
