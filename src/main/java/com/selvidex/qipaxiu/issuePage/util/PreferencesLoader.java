/*
 * Wraps one private SharedPreferences file and exposes string and boolean reads and writes.
 */
package com.selvidex.qipaxiu.issuePage.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

/**
 * SharedPreferences 存取，名字为空时用应用包名作文件名
 */
public class PreferencesLoader {

    private SharedPreferences mPreferences;

    public PreferencesLoader(Context context, String name) {
        // A null or empty name falls back to the package name, so those callers all share one
        // preferences file.
        mPreferences = context.getSharedPreferences(TextUtils.isEmpty(name) ? context.getPackageName() : name,
                Context.MODE_PRIVATE);
    }

    public void saveString(String key, String value) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // getString right after sees the new value.
        mPreferences.edit().putString(key, value).apply();
    }

    public String getString(String key) {
        // A missing key yields an empty string, never null.
        return mPreferences.getString(key, "");
    }

    public void saveBoolean(String key, boolean value) {
        mPreferences.edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(String key) {
        // A missing key yields false.
        return mPreferences.getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return mPreferences.getBoolean(key, defValue);
    }
}
