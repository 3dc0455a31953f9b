// Stand-in for com.umeng.socialize.UMShareAPI (Umeng social SDK), written from the app's callers.
// The platform sign-in service is not rebuilt here and no platform app is installed, so a sign-in
// request starts and then fails with a "not available" error, as the SDK does when a platform
// cannot be reached.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Entry point for platform sign-in.
 */
public class UMShareAPI {

    /** The action code passed to the listener for a user-info request. */
    private static final int ACTION_GET_INFO = 2;

    private static UMShareAPI sInstance;

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (sInstance == null) {
            sInstance = new UMShareAPI();
        }
        return sInstance;
    }

    /**
     * Asks the platform to sign the user in and hand over the user's info. There is no platform
     * service here: the listener gets onStart, then onError with a "not available" Throwable.
     */
    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onStart(platform);
                listener.onError(platform, ACTION_GET_INFO,
                        new Throwable("sign-in with " + platform + " is not available"));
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
