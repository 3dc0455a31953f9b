// Stand-in for com.qiniu.android.storage.UploadOptions (Qiniu Android SDK 7.x), written from the
// app's callers, which always pass null: the type of UploadManager.put's last parameter.
package com.qiniu.android.storage;

/**
 * Extra upload options. The app passes none, so this stand-in holds nothing.
 */
public final class UploadOptions {

    private UploadOptions() {
    }
}
