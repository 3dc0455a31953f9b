/*
 * Reports whether the active network is a connected WiFi network, treating a null context, a
 * missing service or no active network as false.
 */
package com.selvidex.library.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络状态工具
 */
public class ConnectivityManagerUtils {

    private ConnectivityManagerUtils() {
    }

    /** 当前是否连着 WiFi */
    public static boolean isWifi(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        // An active network that exists but is still connecting fails isConnected and counts as
        // not WiFi.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }
}
