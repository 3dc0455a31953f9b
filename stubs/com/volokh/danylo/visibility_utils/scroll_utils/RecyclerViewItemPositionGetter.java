// Stand-in for com.volokh.danylo.visibility_utils.scroll_utils.RecyclerViewItemPositionGetter
// (visibility-utils), written from the app's callers: a RecyclerView with a LinearLayoutManager.
package com.volokh.danylo.visibility_utils.scroll_utils;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Finds the view of an adapter position through the list's LinearLayoutManager.
 */
public class RecyclerViewItemPositionGetter implements ItemsPositionGetter {

    private final LinearLayoutManager mLayoutManager;
    private final RecyclerView mRecyclerView;

    public RecyclerViewItemPositionGetter(LinearLayoutManager layoutManager, RecyclerView recyclerView) {
        mLayoutManager = layoutManager;
        mRecyclerView = recyclerView;
    }

    @Override
    public View getViewForPosition(int position) {
        if (position < 0) {
            return null;
        }
        View view = mLayoutManager.findViewByPosition(position);
        if (view == null && mRecyclerView != null) {
            RecyclerView.ViewHolder holder = mRecyclerView.findViewHolderForAdapterPosition(position);
            view = holder != null ? holder.itemView : null;
        }
        return view;
    }
}
