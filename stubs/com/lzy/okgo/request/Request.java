// Stand-in for OkGo's request base (com.lzy.okgo, 3.x API), written from the app's calls: the
// self-typed builder behind GetRequest and PostRequest (tag, execute), handing on to OkHttp 3.12.
package com.lzy.okgo.request;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;

import java.io.IOException;

import okhttp3.HttpUrl;

/**
 * One request being built. R is the concrete request type, so that each builder call returns it.
 */
public abstract class Request<T, R extends Request> {

    protected final String url;
    protected Object tag;

    protected Request(String url) {
        this.url = url;
    }

    /** Tag for {@link OkGo#cancelTag(Object)}. */
    @SuppressWarnings("unchecked")
    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    /** Builds the OkHttp request for the resolved URL. */
    protected abstract okhttp3.Request buildRequest(HttpUrl url);

    /** Sends the request; callback runs on the main thread. */
    public void execute(Callback<T> callback) {
        HttpUrl resolved = OkGo.resolveUrl(url);
        if (resolved == null) {
            OkGo.getInstance().fail(callback, new IOException("Bad URL: " + url));
            return;
        }
        OkGo.getInstance().enqueue(buildRequest(resolved), tag, callback);
    }
}
