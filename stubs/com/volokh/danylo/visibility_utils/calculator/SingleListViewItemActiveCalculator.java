// Stand-in for com.volokh.danylo.visibility_utils.calculator.SingleListViewItemActiveCalculator
// (visibility-utils), written from the app's callers: keeps exactly one list item active, the most
// visible one, measured with ListItem.getVisibilityPercents.
package com.volokh.danylo.visibility_utils.calculator;

import android.view.View;

import com.volokh.danylo.visibility_utils.items.ListItem;
import com.volokh.danylo.visibility_utils.scroll_utils.ItemsPositionGetter;

import java.util.List;

/**
 * Picks the most visible item among the visible positions (used as indexes into the list, which
 * is kept by reference so later additions are seen) and makes it the single active item: the
 * previous one is deactivated first. When scrolling stops the most visible item always wins;
 * while scrolling the active item is kept until it falls below {@link #SWITCH_BELOW_PERCENTS} or
 * leaves the screen, so the active item does not flicker between two half-visible rows.
 */
public class SingleListViewItemActiveCalculator implements ListItemsVisibilityCalculator {

    /** Receives activation changes. */
    public interface Callback<T extends ListItem> {
        void activateNewCurrentItem(T item, View view, int position);

        void deactivateCurrentItem(T item, View view, int position);
    }

    private static final int SWITCH_BELOW_PERCENTS = 70;
    private static final int NONE = -1;

    private final Callback<ListItem> mCallback;
    private final List<? extends ListItem> mItems;
    private int mActivePosition = NONE;
    private ListItem mActiveItem;

    public SingleListViewItemActiveCalculator(Callback<ListItem> callback, List<? extends ListItem> items) {
        mCallback = callback;
        mItems = items;
    }

    @Override
    public void onScroll(ItemsPositionGetter itemsPositionGetter, int firstVisibleItem, int visibleItemCount, int scrollState) {
        int last = firstVisibleItem + visibleItemCount - 1;
        if (mActiveItem != null && mActivePosition >= firstVisibleItem && mActivePosition <= last
                && mActivePosition < mItems.size() && mItems.get(mActivePosition) == mActiveItem) {
            View activeView = itemsPositionGetter.getViewForPosition(mActivePosition);
            if (activeView != null && mActiveItem.getVisibilityPercents(activeView) >= SWITCH_BELOW_PERCENTS) {
                return;
            }
        }
        pickMostVisible(itemsPositionGetter, firstVisibleItem, last);
    }

    @Override
    public void onScrollStateIdle(ItemsPositionGetter itemsPositionGetter, int firstVisiblePosition, int lastVisiblePosition) {
        pickMostVisible(itemsPositionGetter, firstVisiblePosition, lastVisiblePosition);
    }

    private void pickMostVisible(ItemsPositionGetter getter, int first, int last) {
        int bestPosition = NONE;
        int bestPercents = 0;
        View bestView = null;
        int from = Math.max(first, 0);
        int to = Math.min(last, mItems.size() - 1);
        for (int position = from; position <= to; position++) {
            View view = getter.getViewForPosition(position);
            if (view == null) {
                continue;
            }
            int percents = mItems.get(position).getVisibilityPercents(view);
            // Ties go to the upper item.
            if (percents > bestPercents) {
                bestPercents = percents;
                bestPosition = position;
                bestView = view;
            }
        }
        if (bestPosition == NONE) {
            return;
        }
        ListItem best = mItems.get(bestPosition);
        if (best == mActiveItem && bestPosition == mActivePosition) {
            return;
        }
        if (mActiveItem != null) {
            mCallback.deactivateCurrentItem(mActiveItem, getter.getViewForPosition(mActivePosition), mActivePosition);
        }
        mActiveItem = best;
        mActivePosition = bestPosition;
        mCallback.activateNewCurrentItem(best, bestView, bestPosition);
    }
}
