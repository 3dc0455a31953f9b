/*
 * Gives grid items horizontal insets from one gap width. getItemOffsets reads the span count from
 * a GridLayoutManager, checks by position whether the item opens or closes a row, and gives it 1/3
 * or 2/3 of the gap on each side.
 */
package com.selvidex.qipaxiu.issuePage.view.widget;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

public class GridDividerDecoration extends RecyclerView.ItemDecoration
{
    private int mHeight;

    public GridDividerDecoration(int height)
    {
        mHeight = height;
    }

    private int getSpanCount(RecyclerView parent)
    {
        int spanCount = -1;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager)
        {
            spanCount = ((GridLayoutManager)layoutManager).getSpanCount();
        }
        return spanCount;
    }

    private boolean isFirstColum(RecyclerView parent, int pos, int spanCount)
    {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager)
        {
            // With 3 spans, positions 0, 3 and 6 leave (pos + 1) % 3 == 1. With 1 span the
            // remainder is always 0, so no item counts as first.
            if ((pos + 1) % spanCount == 1)
            {
                return true;
            }
        }
        return false;
    }

    private boolean isLastColum(RecyclerView parent, int pos, int spanCount)
    {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager)
        {
            if ((pos + 1) % spanCount == 0)
            {
                return true;
            }
        }
        return false;
    }


    @Override
    public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent)
    {
        int spanCount = getSpanCount(parent);
        parent.getAdapter().getItemCount();
        int left;
        int right;
        // With mHeight 30 and 3 spans, position 0 gets left 10 and right 20, position 1 gets 10
        // and 10, and position 2 gets left 20 and right 10.
        if (isFirstColum(parent, itemPosition, spanCount))
        {
            right = mHeight * 2 / 3;
        }else
        {
            right = mHeight * 1 / 3;
        }
        if (isLastColum(parent, itemPosition, spanCount))
        {
            //最后一列
            left = mHeight * 2 / 3;
        }else
        {
            left = mHeight * 1 / 3;
        }
        // Top and bottom stay 0, so this decoration adds no vertical spacing.
        outRect.set(left, 0, right, 0);
    }
}
