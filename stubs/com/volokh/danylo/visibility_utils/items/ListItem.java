// Stand-in for com.volokh.danylo.visibility_utils.items.ListItem (visibility-utils), written from the
// app's implementation (homePage.bean.VisibilityItem).
package com.volokh.danylo.visibility_utils.items;

import android.view.View;

/**
 * A list entry whose view's visibility can be measured and which can be made active or inactive.
 */
public interface ListItem {

    /** How much of the item's view is on screen, 0 to 100. */
    int getVisibilityPercents(View view);

    /** This item became the most visible one. */
    void setActive(View newActiveView, int newActiveViewPosition);

    /** This item stopped being the active one; currentView may be null when it is off screen. */
    void deactivate(View currentView, int position);
}
