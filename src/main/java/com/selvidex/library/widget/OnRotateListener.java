package com.selvidex.library.widget;

/**
 * Package-private, so only com.selvidex.library.widget types can use it.
 */
interface OnRotateListener {
    void onRotate(float rotation, float magnitude, float off);
}
