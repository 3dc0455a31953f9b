// Stand-in for FlycoTabLayout's CustomTabEntity (com.flyco.tablayout.listener), written from the
// app's calls: one tab of a CommonTabLayout (the title is shown; icons are not drawn).
package com.flyco.tablayout.listener;

public interface CustomTabEntity {
    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
