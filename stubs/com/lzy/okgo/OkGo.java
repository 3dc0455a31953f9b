// Stand-in for OkGo (com.lzy.okgo.OkGo, 3.x API), written from the app's calls. It hands every
// request on to OkHttp 3.12: one shared OkHttpClient with one in-memory cookie jar, and callbacks
// delivered on the main thread. With the JVM system property "qipaxiu.server" set to a base URL
// (e.g. http://127.0.0.1:1234), every request goes there, keeping the original path and query.
package com.lzy.okgo;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

/**
 * Entry point of the requests: OkGo.&lt;String&gt;get(url) / post(url), and cancelTag.
 */
public class OkGo {

    /** The JVM system property that points every request at one server. */
    private static final String SERVER_PROPERTY = "qipaxiu.server";

    private static volatile OkGo sInstance;

    private OkHttpClient mClient;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    /** Calls in flight (enqueued and not yet delivered), with their tags. */
    private final Map<Call, Object> mCalls = new IdentityHashMap<>();

    private OkGo() {
        mClient = new OkHttpClient.Builder()
                .cookieJar(new MemoryCookieJar())
                .build();
    }

    /**
     * Called by the app's Application at start: a new process starts with an empty cookie jar.
     */
    public OkGo init(Application app) {
        mClient = new OkHttpClient.Builder()
                .cookieJar(new MemoryCookieJar())
                .build();
        return this;
    }

    public static OkGo getInstance() {
        if (sInstance == null) {
            synchronized (OkGo.class) {
                if (sInstance == null) {
                    sInstance = new OkGo();
                }
            }
        }
        return sInstance;
    }

    public static <T> GetRequest<T> get(String url) {
        return new GetRequest<>(url);
    }

    public static <T> PostRequest<T> post(String url) {
        return new PostRequest<>(url);
    }

    /**
     * Cancels the calls made with this tag. None of them fires a callback afterwards.
     */
    public void cancelTag(Object tag) {
        if (tag == null) {
            return;
        }
        synchronized (mCalls) {
            for (Map.Entry<Call, Object> entry : mCalls.entrySet()) {
                if (tag.equals(entry.getValue())) {
                    entry.getKey().cancel();
                }
            }
        }
    }

    /**
     * Parses url the way OkHttp does (raw spaces and non-ASCII text in the query are
     * percent-encoded) and, when the "qipaxiu.server" property is set, moves it to that server,
     * keeping path and query. Returns null if url can't be parsed.
     */
    public static HttpUrl resolveUrl(String url) {
        HttpUrl original = url == null ? null : HttpUrl.parse(url);
        if (original == null) {
            return null;
        }
        String server = System.getProperty(SERVER_PROPERTY);
        if (server == null || server.trim().isEmpty()) {
            return original;
        }
        HttpUrl base = HttpUrl.parse(server.trim());
        if (base == null) {
            return original;
        }
        String basePath = base.encodedPath();
        if (basePath.endsWith("/")) {
            basePath = basePath.substring(0, basePath.length() - 1);
        }
        return original.newBuilder()
                .scheme(base.scheme())
                .host(base.host())
                .port(base.port())
                .encodedPath(basePath + original.encodedPath())
                .build();
    }

    /**
     * Runs the request off the main thread and hands the result to callback on the main thread.
     * IO failures, 404 and 5xx go to onError; a cancelled call reports nothing.
     */
    public <T> void enqueue(okhttp3.Request request, Object tag, final Callback<T> callback) {
        final Call call = mClient.newCall(request);
        synchronized (mCalls) {
            mCalls.put(call, tag);
        }
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                deliver(call, callback, Response.<T>error(e, null));
            }

            @Override
            public void onResponse(Call c, okhttp3.Response rawResponse) {
                Response<T> result;
                try {
                    int code = rawResponse.code();
                    if (code == 404 || code >= 500) {
                        result = Response.error(new IOException("HTTP " + code + " " + rawResponse.message()),
                                rawResponse);
                    } else {
                        result = Response.success(callback.convertResponse(rawResponse), rawResponse);
                    }
                } catch (Throwable t) {
                    result = Response.error(t, rawResponse);
                } finally {
                    rawResponse.close();
                }
                deliver(call, callback, result);
            }
        });
    }

    /** Fails a request that never reached OkHttp (a URL that can't be parsed). */
    public <T> void fail(final Callback<T> callback, final Throwable error) {
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(Response.<T>error(error, null));
            }
        });
    }

    private <T> void deliver(final Call call, final Callback<T> callback, final Response<T> result) {
        if (call.isCanceled()) {
            forget(call);
            return;
        }
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                forget(call);
                // cancelTag runs on the main thread too, so a cancel made before this point wins.
                if (call.isCanceled()) {
                    return;
                }
                if (result.isSuccessful()) {
                    callback.onSuccess(result);
                } else {
                    callback.onError(result);
                }
            }
        });
    }

    private void forget(Call call) {
        synchronized (mCalls) {
            mCalls.remove(call);
        }
    }

    /**
     * Cookies kept in memory, keyed by host, shared by all requests.
     */
    private static class MemoryCookieJar implements CookieJar {
        private final Map<String, List<Cookie>> mStore = new HashMap<>();

        @Override
        public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
            List<Cookie> stored = mStore.get(url.host());
            if (stored == null) {
                stored = new ArrayList<>();
                mStore.put(url.host(), stored);
            }
            for (Cookie cookie : cookies) {
                Iterator<Cookie> it = stored.iterator();
                while (it.hasNext()) {
                    Cookie old = it.next();
                    if (old.name().equals(cookie.name()) && old.domain().equals(cookie.domain())
                            && old.path().equals(cookie.path())) {
                        it.remove();
                    }
                }
                if (cookie.expiresAt() > System.currentTimeMillis()) {
                    stored.add(cookie);
                }
            }
        }

        @Override
        public synchronized List<Cookie> loadForRequest(HttpUrl url) {
            List<Cookie> result = new ArrayList<>();
            List<Cookie> stored = mStore.get(url.host());
            if (stored == null) {
                return result;
            }
            long now = System.currentTimeMillis();
            Iterator<Cookie> it = stored.iterator();
            while (it.hasNext()) {
                Cookie cookie = it.next();
                if (cookie.expiresAt() <= now) {
                    it.remove();
                } else if (cookie.matches(url)) {
                    result.add(cookie);
                }
            }
            return result;
        }
    }
}
