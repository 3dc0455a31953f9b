// Stand-in for com.umeng.socialize.UMShareAPI (Umeng social SDK), written from the app's callers.
// The platform sign-in service is not rebuilt here: a sign-in request completes as this device's
// account on the platform, an id made once per platform and kept in the app's preferences.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Entry point for platform sign-in.
 */
public class UMShareAPI {

    /** The action code passed to the listener for a user-info request. */
    private static final int ACTION_GET_INFO = 2;

    private static UMShareAPI sInstance;

    private final SharedPreferences mAccounts;

    private UMShareAPI(Context context) {
        mAccounts = context.getApplicationContext().getSharedPreferences("umeng_standin", Context.MODE_PRIVATE);
    }

    public static synchronized UMShareAPI get(Context context) {
        if (sInstance == null) {
            sInstance = new UMShareAPI(context);
        }
        return sInstance;
    }

    /**
     * Asks the platform to sign the user in and hand over the user's info. There is no platform
     * service here: the listener gets onStart, then onComplete with this device's account.
     */
    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        if (listener == null) {
            return;
        }
        String uid = mAccounts.getString(platform.name(), null);
        if (uid == null) {
            uid = UUID.randomUUID().toString().replace("-", "");
            mAccounts.edit().putString(platform.name(), uid).apply();
        }
        final Map<String, String> data = new HashMap<>();
        data.put("uid", uid);
        data.put("openid", uid);
        data.put("name", platform.name().toLowerCase() + "_" + uid.substring(0, 6));
        data.put("gender", "");
        data.put("iconurl", "");
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onStart(platform);
                listener.onComplete(platform, ACTION_GET_INFO, data);
            }
        });
    }

    /**
     * Hands a platform app's result back to a pending request. No request ever waits on a platform
     * app here, so there is nothing to hand on.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
