// Stand-in for com.umeng.socialize.ShareAction (Umeng social SDK), written from the app's caller
// (main.utils.ShareUtils). The share service is not rebuilt: the link goes to the platform's own
// app through Android's ACTION_SEND when that app is installed; when it is not (as on a test
// host) the share fails with a "not installed" error, as the SDK does.
package com.umeng.socialize;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

/**
 * One share: platform, content and listener, then {@link #share()}.
 */
public class ShareAction {

    private final Activity mActivity;
    private SHARE_MEDIA mPlatform;
    private UMWeb mWeb;
    private UMShareListener mListener;

    public ShareAction(Activity activity) {
        mActivity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        mPlatform = platform;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        mWeb = web;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        mListener = listener;
        return this;
    }

    /** Hands the link to the platform's app; the listener hears onStart, then onResult or onError. */
    public void share() {
        final SHARE_MEDIA platform = mPlatform;
        final UMShareListener listener = mListener;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onStart(platform);
                }
                Throwable error = send(platform);
                if (listener != null) {
                    if (error == null) {
                        listener.onResult(platform);
                    } else {
                        listener.onError(platform, error);
                    }
                }
            }
        });
    }

    private Throwable send(SHARE_MEDIA platform) {
        if (platform == null || mWeb == null) {
            return new IllegalArgumentException("no platform or content to share");
        }
        String appPackage = appPackage(platform);
        try {
            mActivity.getPackageManager().getPackageInfo(appPackage, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return new Throwable(platform + " app is not installed");
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.setPackage(appPackage);
        if (mWeb.getTitle() != null) {
            intent.putExtra(Intent.EXTRA_SUBJECT, mWeb.getTitle());
        }
        intent.putExtra(Intent.EXTRA_TEXT, mWeb.toShareText());
        try {
            mActivity.startActivity(intent);
            return null;
        } catch (ActivityNotFoundException e) {
            return new Throwable(platform + " app cannot take a share", e);
        }
    }

    private static String appPackage(SHARE_MEDIA platform) {
        switch (platform) {
            case WEIXIN:
            case WEIXIN_CIRCLE:
                return "com.tencent.mm";
            case SINA:
                return "com.sina.weibo";
            case QQ:
            case QZONE:
            default:
                return "com.tencent.mobileqq";
        }
    }
}
