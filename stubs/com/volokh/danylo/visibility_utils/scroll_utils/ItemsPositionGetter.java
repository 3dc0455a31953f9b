// Stand-in for com.volokh.danylo.visibility_utils.scroll_utils.ItemsPositionGetter (visibility-utils),
// written from the app's callers, which only pass it to the calculator. The member is this
// stand-in's own: the calculator's way to reach the view of a list position.
package com.volokh.danylo.visibility_utils.scroll_utils;

import android.view.View;

/**
 * Gives the calculator the view shown at a list position.
 */
public interface ItemsPositionGetter {

    /** The view laid out for the adapter position, or null when it is not on screen. */
    View getViewForPosition(int position);
}
