/*
 * Thin wrappers over android.util.Log that log only while isDebug is true.
 */
package com.selvidex.library.util;

import android.util.Log;

/**
 * 日志工具，isDebug 为 false 时不输出
 */
public class LogUtil {

    private static boolean isDebug = true;

    private LogUtil() {
    }

    public static void d(String tag, String msg) {
        if (isDebug) {
            // String.valueOf turns a null tag or message into the text "null" before it reaches
            // Log.
            Log.d(String.valueOf(tag), String.valueOf(msg));
        }
    }

    public static void e(String tag, String msg) {
        if (isDebug) {
            Log.e(String.valueOf(tag), String.valueOf(msg));
        }
    }
}
