// Stand-in for com.volokh.danylo.visibility_utils.calculator.ListItemsVisibilityCalculator
// (visibility-utils), written from the app's callers (TopicDetailActivity's scroll listener).
package com.volokh.danylo.visibility_utils.calculator;

import com.volokh.danylo.visibility_utils.scroll_utils.ItemsPositionGetter;

/**
 * Told about the list's scrolling; decides which item is active.
 */
public interface ListItemsVisibilityCalculator {

    /** While scrolling: visibleItemCount positions from firstVisibleItem are on screen. */
    void onScroll(ItemsPositionGetter itemsPositionGetter, int firstVisibleItem, int visibleItemCount, int scrollState);

    /** Scrolling stopped with the positions firstVisiblePosition..lastVisiblePosition on screen. */
    void onScrollStateIdle(ItemsPositionGetter itemsPositionGetter, int firstVisiblePosition, int lastVisiblePosition);
}
