/*
 * Builder-style wrapper around a PopupWindow. The builder fills in the content view, size and
 * animation style, then create() builds a focusable PopupWindow with a transparent background that
 * closes on outside touch. Every show and dismiss call is ignored when no PopupWindow exists, and
 * dismiss does nothing if it is not showing.
 */
package com.selvidex.library.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * PopupWindow 的简单封装，用 PopupWindowBuilder 构建：
 * new CustomPopupWindow.PopupWindowBuilder(context).setView(view).size(w, h)
 * .setAnimationStyle(style).create().showAtLocation(parent, gravity, x, y)。
 * 点击外部或返回键关闭。
 */
public class CustomPopupWindow {

    private View mContentView;
    private int mWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    /**
     * -1 is the "not set" marker; build applies an animation style only when a different value was
     * given.
     */
    private int mAnimationStyle = -1;
    private PopupWindow mPopupWindow;

    private CustomPopupWindow() {
    }

    /**
     * Throws IllegalStateException when no content view was set. Each call builds a new
     * PopupWindow and replaces any earlier one.
     */
    private CustomPopupWindow build() {
        if (mContentView == null) {
            throw new IllegalStateException("CustomPopupWindow needs a content view");
        }
        // Focusable is passed as true, which lets the popup take key input, so the back key can
        // dismiss it.
        mPopupWindow = new PopupWindow(mContentView, mWidth, mHeight, true);
        if (mAnimationStyle != -1) {
            mPopupWindow.setAnimationStyle(mAnimationStyle);
        }
        //有背景时点击外部才能关闭
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setOutsideTouchable(true);
        return this;
    }

    /** 显示在 parent 所在窗口的 gravity 位置 */
    public CustomPopupWindow showAtLocation(View parent, int gravity, int x, int y) {
        // Returns this either way, so calls can be chained after create().
        if (mPopupWindow != null) {
            mPopupWindow.showAtLocation(parent, gravity, x, y);
        }
        return this;
    }

    /** 关闭 */
    public void dissmiss() {
        // Dismissing only when showing makes repeated calls harmless.
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }

    public static class PopupWindowBuilder {

        /**
         * The context argument is not kept; the builder only fills fields of this window until
         * create().
         */
        private final CustomPopupWindow mWindow;

        public PopupWindowBuilder(Context context) {
            mWindow = new CustomPopupWindow();
        }

        public PopupWindowBuilder setView(View view) {
            mWindow.mContentView = view;
            return this;
        }

        public PopupWindowBuilder size(int width, int height) {
            mWindow.mWidth = width;
            mWindow.mHeight = height;
            return this;
        }

        public PopupWindowBuilder setAnimationStyle(int animationStyle) {
            mWindow.mAnimationStyle = animationStyle;
            return this;
        }

        public CustomPopupWindow create() {
            // Returns the same window object each call, rebuilt with the current settings.
            return mWindow.build();
        }
    }
}
