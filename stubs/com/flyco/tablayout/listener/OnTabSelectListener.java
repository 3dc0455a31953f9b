// Stand-in for FlycoTabLayout's OnTabSelectListener (com.flyco.tablayout.listener), written from
// the app's calls: a tap on another tab, or on the selected tab again.
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
