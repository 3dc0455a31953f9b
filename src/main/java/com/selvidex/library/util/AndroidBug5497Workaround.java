/*
 * Resizes the content's first child to match the window's visible area when a soft keyboard covers
 * more than a quarter of the root view. It puts back the child's original layout height once the
 * keyboard is gone. The only state shared between layout passes is the last visible bottom and
 * that original height.
 */
package com.selvidex.library.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * 沉浸式（全屏/透明状态栏）下 adjustResize 不生效的问题：
 * 监听可见区域变化，键盘弹出时把内容布局的高度改成可见区域高度，收起时恢复。
 */
public class AndroidBug5497Workaround {

    private final View mChildOfContent;
    private final ViewGroup.LayoutParams mLayoutParams;
    private int mUsableHeightPrevious;
    private final int mOriginalHeight;

    /**
     * Call after setContentView, since this needs the first child of android.R.id.content. Without
     * one it returns and installs nothing. Each call registers another listener on that child.
     */
    public static void assistActivity(Activity activity) {
        FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content);
        if (content == null || content.getChildCount() == 0) {
            return;
        }
        new AndroidBug5497Workaround(content.getChildAt(0));
    }

    private AndroidBug5497Workaround(View childOfContent) {
        mChildOfContent = childOfContent;
        mLayoutParams = childOfContent.getLayoutParams();
        // Remembered so the keyboard-hidden branch can restore exactly the height the layout
        // declared.
        mOriginalHeight = mLayoutParams.height;
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        possiblyResizeChildOfContent();
                    }
                });
    }

    private void possiblyResizeChildOfContent() {
        int usableHeight = computeUsableHeight();
        // The listener fires on every layout pass, including the one this method's own
        // requestLayout triggers. Returning when the visible bottom is unchanged stops that from
        // repeating.
        if (usableHeight == mUsableHeightPrevious) {
            return;
        }
        int fullHeight = mChildOfContent.getRootView().getHeight();
        int keyboardHeight = fullHeight - usableHeight;
        // Example: with a root height of 1920 and a visible bottom of 1100, the covered part is
        // 820, more than 480 (1920 / 4). The height becomes 1100 minus the child's top on screen,
        // so with the top at 0 it is 1100.
        if (keyboardHeight > fullHeight / 4) {
            //键盘弹出：内容从自身顶部到可见区域底部
            int[] location = {0, 0};
            mChildOfContent.getLocationOnScreen(location);
            mLayoutParams.height = usableHeight - location[1];
        } else {
            //键盘收起
            mLayoutParams.height = mOriginalHeight;
        }
        mChildOfContent.requestLayout();
        mUsableHeightPrevious = usableHeight;
    }

    /** 可见区域底部在屏幕上的位置 */
    private int computeUsableHeight() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        // This is the visible frame's bottom coordinate, not its height, so the caller gets the
        // covered part as the root height minus this value.
        return r.bottom;
    }
}
