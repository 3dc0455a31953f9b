// Stand-in for com.qiniu.android.storage.UploadManager (Qiniu Android SDK 7.x), written from the
// app's callers. It does a multipart form upload (fields token, key, file) over OkHttp. With the JVM
// system property "qipaxiu.server" set (the backend stand-in's base URL) it posts to
// <qipaxiu.server>/upload; without it, to Qiniu's upload host as the real SDK would.
package com.qiniu.android.storage;

import android.os.Handler;
import android.os.Looper;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Uploads files; each {@link #put} calls its handler once, on the main thread.
 */
public final class UploadManager {

    /** JVM system property with the backend stand-in's base URL, e.g. http://127.0.0.1:8080. */
    private static final String SERVER_PROPERTY = "qipaxiu.server";
    /** Status when no HTTP answer came: the request could not be sent or read. */
    private static final int NETWORK_ERROR = -1;
    /** Status when the file to upload is missing, unreadable or empty. */
    private static final int INVALID_FILE = -3;
    private static final String QINIU_UPLOAD_HOST = "https://upload.qiniup.com";
    private static final MediaType OCTET_STREAM = MediaType.parse("application/octet-stream");

    private static OkHttpClient sClient;

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    public UploadManager() {
    }

    /**
     * Uploads the file at filePath under key with the upload token.
     *
     * @param options unused (the app passes null)
     */
    public void put(String filePath, final String key, String token, final UpCompletionHandler completionHandler,
                    UploadOptions options) {
        File file = filePath == null ? null : new File(filePath);
        if (file == null || !file.isFile() || !file.canRead() || file.length() == 0) {
            deliver(completionHandler, key, new ResponseInfo(INVALID_FILE,
                    "file missing or empty: " + filePath, key), null);
            return;
        }
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("token", token == null ? "" : token);
        if (key != null) {
            body.addFormDataPart("key", key);
        }
        body.addFormDataPart("file", file.getName(), RequestBody.create(OCTET_STREAM, file));
        Request request = new Request.Builder().url(uploadUrl()).post(body.build()).build();
        client().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(completionHandler, key, new ResponseInfo(NETWORK_ERROR, String.valueOf(e), key), null);
            }

            @Override
            public void onResponse(Call call, Response response) {
                int code = response.code();
                String text = null;
                String error = null;
                try {
                    text = response.body() != null ? response.body().string() : null;
                } catch (IOException e) {
                    error = String.valueOf(e);
                } finally {
                    response.close();
                }
                JSONObject json = null;
                if (text != null) {
                    try {
                        json = new JSONObject(text);
                    } catch (JSONException e) {
                        json = null;
                    }
                }
                if (error == null && code != 200) {
                    error = json != null && json.has("error") ? json.optString("error") : "HTTP " + code;
                }
                deliver(completionHandler, key, new ResponseInfo(code, error, key), json);
            }
        });
    }

    private static String uploadUrl() {
        String server = System.getProperty(SERVER_PROPERTY);
        if (server == null || server.trim().isEmpty()) {
            return QINIU_UPLOAD_HOST;
        }
        server = server.trim();
        while (server.endsWith("/")) {
            server = server.substring(0, server.length() - 1);
        }
        return server + "/upload";
    }

    private static synchronized OkHttpClient client() {
        if (sClient == null) {
            sClient = new OkHttpClient.Builder()
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .build();
        }
        return sClient;
    }

    private void deliver(final UpCompletionHandler handler, final String key, final ResponseInfo info,
                         final JSONObject response) {
        if (handler == null) {
            return;
        }
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                handler.complete(key, info, response);
            }
        });
    }
}
