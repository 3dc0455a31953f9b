// Stand-in for com.gyf.barlibrary.BarHide (ImmersionBar library, 2.3.x API), written from the app's
// callers: only the constant the app passes to ImmersionBar.hideBar.
package com.gyf.barlibrary;

/**
 * Which system bars ImmersionBar hides.
 */
public enum BarHide {
    /** Hides both the status bar and the navigation bar (full screen). */
    FLAG_HIDE_BAR
}
