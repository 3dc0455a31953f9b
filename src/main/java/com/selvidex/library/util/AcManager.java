/*
 * Lazily created singleton that starts activities with explicit Intents built from the calling
 * Activity. Each overload differs only in the single extra it puts under the caller's key.
 */
package com.selvidex.library.util;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * 界面跳转管理（单例）
 */
public class AcManager {

    /**
     * volatile lets the double-checked locking in getInstance publish the fully constructed
     * instance to other threads.
     */
    private static volatile AcManager sInstance;

    private AcManager() {
    }

    public static AcManager getInstance() {
        // The unlocked check skips synchronization once the instance exists. The second check
        // inside the lock stops two threads that both saw null from creating two instances.
        if (sInstance == null) {
            synchronized (AcManager.class) {
                if (sInstance == null) {
                    sInstance = new AcManager();
                }
            }
        }
        return sInstance;
    }

    /** 直接跳转 */
    public void openActivity(Activity activity, Class<?> cls) {
        // No extras or flags are added; the Intent only names the target class.
        activity.startActivity(new Intent(activity, cls));
    }

    /** 带一个 int 参数跳转，接收方用 getIntExtra(key, ...) */
    public void openActivityWithIntTag(Activity activity, Class<?> cls, String key, int value) {
        Intent intent = new Intent(activity, cls);
        intent.putExtra(key, value);
        activity.startActivity(intent);
    }

    /** 带一个 String 参数跳转，接收方用 getStringExtra(key) */
    public void openActivityWithTag(Activity activity, Class<?> cls, String key, String value) {
        Intent intent = new Intent(activity, cls);
        intent.putExtra(key, value);
        activity.startActivity(intent);
    }

    /** 带一个 Bundle 跳转，接收方用 getBundleExtra(key) */
    public void openActivityWithBundle(Activity activity, Class<?> cls, String key, Bundle bundle) {
        Intent intent = new Intent(activity, cls);
        intent.putExtra(key, bundle);
        activity.startActivity(intent);
    }
}
