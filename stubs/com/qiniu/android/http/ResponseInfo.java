// Stand-in for com.qiniu.android.http.ResponseInfo (Qiniu Android SDK 7.x), written from the app's
// callers: the outcome of one upload.
package com.qiniu.android.http;

/**
 * The HTTP status of an upload (or a negative code when no answer came) and the error text.
 */
public final class ResponseInfo {

    private final int mStatusCode;
    private final String mError;
    private final String mKey;

    /** Made by UploadManager: statusCode is the HTTP status, or negative when no answer came. */
    public ResponseInfo(int statusCode, String error, String key) {
        mStatusCode = statusCode;
        mError = error;
        mKey = key;
    }

    /** True when the server answered HTTP 200. */
    public boolean isOK() {
        return mStatusCode == 200 && mError == null;
    }

    @Override
    public String toString() {
        return "{ResponseInfo statusCode:" + mStatusCode + ", key:" + mKey + ", error:" + mError + "}";
    }
}
