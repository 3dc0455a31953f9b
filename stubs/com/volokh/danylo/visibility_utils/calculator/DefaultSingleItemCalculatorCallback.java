// Stand-in for com.volokh.danylo.visibility_utils.calculator.DefaultSingleItemCalculatorCallback
// (visibility-utils), written from the app's callers: hands activation changes to the ListItem.
package com.volokh.danylo.visibility_utils.calculator;

import android.view.View;

import com.volokh.danylo.visibility_utils.items.ListItem;

/**
 * Activates an item with {@link ListItem#setActive} and deactivates it with {@link ListItem#deactivate}.
 */
public class DefaultSingleItemCalculatorCallback implements SingleListViewItemActiveCalculator.Callback<ListItem> {

    @Override
    public void activateNewCurrentItem(ListItem item, View view, int position) {
        item.setActive(view, position);
    }

    @Override
    public void deactivateCurrentItem(ListItem item, View view, int position) {
        item.deactivate(view, position);
    }
}
