// Stand-in for com.qiniu.android.storage.UpCompletionHandler (Qiniu Android SDK 7.x), written from
// the app's callers.
package com.qiniu.android.storage;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONObject;

/**
 * Told on the main thread when an upload ends.
 */
public interface UpCompletionHandler {

    /**
     * @param key      the key the file was uploaded under
     * @param info     the outcome; {@link ResponseInfo#isOK()} tells success
     * @param response the server's JSON answer, or null
     */
    void complete(String key, ResponseInfo info, JSONObject response);
}
