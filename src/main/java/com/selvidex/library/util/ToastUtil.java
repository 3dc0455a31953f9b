/*
 * Wraps a Toast created from the application context whenever one is available, and shows it
 * centered on screen.
 */
package com.selvidex.library.util;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

/**
 * Toast 工具：ToastUtil.makeText(context, text, duration).showInCenter() 在屏幕中间显示。
 * 只调用 makeText 不会显示。
 */
public class ToastUtil {

    private final Toast mToast;

    private ToastUtil(Context context, CharSequence text, int duration) {
        // Falls back to the given context only when getApplicationContext returns null.
        mToast = Toast.makeText(context.getApplicationContext() != null
                ? context.getApplicationContext() : context, text, duration);
    }

    public static ToastUtil makeText(Context context, CharSequence text, int duration) {
        return new ToastUtil(context, text, duration);
    }

    /** 居中显示 */
    public void showInCenter() {
        // Gravity is set right before showing, so each showInCenter call shows the same Toast
        // centered.
        mToast.setGravity(Gravity.CENTER, 0, 0);
        mToast.show();
    }
}
