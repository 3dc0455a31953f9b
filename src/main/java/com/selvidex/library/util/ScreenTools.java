/*
 * Screen helpers: a singleton holding the display density for dp-to-px conversion, plus static
 * checks for whether a touch lies outside a view and whether the soft keyboard appears to be
 * showing.
 */
package com.selvidex.library.util;

import android.content.Context;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 屏幕相关工具
 */
public class ScreenTools {

    private static ScreenTools sInstance;
    private final float mDensity;

    private ScreenTools(Context context) {
        // The density is read once, so it reflects whichever context first created the singleton.
        mDensity = context.getResources().getDisplayMetrics().density;
    }

    /**
     * Synchronized lazy creation; the context of later calls is ignored once the instance exists.
     */
    public static synchronized ScreenTools instance(Context context) {
        if (sInstance == null) {
            sInstance = new ScreenTools(context.getApplicationContext() != null
                    ? context.getApplicationContext() : context);
        }
        return sInstance;
    }

    /** dp 转 px */
    public int dip2px(int dp) {
        // Adding 0.5 before truncation rounds to the nearest pixel for non-negative input.
        // Example: 10 dp at density 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dp * mDensity + 0.5f);
    }

    /**
     * 点击位置是否在输入区域 v 之外（在外面时应收起键盘）
     */
    public static boolean isShouldHideInput(MotionEvent ev, View v) {
        if (v == null || ev == null) {
            return false;
        }
        int[] location = {0, 0};
        v.getLocationOnScreen(location);
        int left = location[0];
        int top = location[1];
        int right = left + v.getWidth();
        int bottom = top + v.getHeight();
        float x = ev.getRawX();
        float y = ev.getRawY();
        // Both sides use screen coordinates (raw touch position and getLocationOnScreen), and the
        // edges count as inside.
        return !(x >= left && x <= right && y >= top && y <= bottom);
    }

    /**
     * 软键盘是否显示：可见区域底部比屏幕高度少了超过 1/4 屏时认为键盘弹出
     */
    public static boolean isSoftShowing(Window window, WindowManager windowManager) {
        if (window == null || windowManager == null) {
            return false;
        }
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        int screenHeight = metrics.heightPixels;
        Rect rect = new Rect();
        window.getDecorView().getWindowVisibleDisplayFrame(rect);
        // Example: screen height 1920 and visible bottom 1200 give 720, more than 480, so the
        // keyboard counts as showing.
        return screenHeight - rect.bottom > screenHeight / 4;
    }
}
