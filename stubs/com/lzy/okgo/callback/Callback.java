// Stand-in for OkGo's callback interface (com.lzy.okgo.callback, 3.x API), written from the
// app's calls: what execute(...) takes; StringCallback and FileCallback implement it.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;

public interface Callback<T> {

    /** Turns the HTTP response into the body type; runs off the main thread. */
    T convertResponse(okhttp3.Response response) throws Throwable;

    /** Main thread. */
    void onSuccess(Response<T> response);

    /** Main thread: IO failure, HTTP 404 or 5xx, or a failed conversion. */
    void onError(Response<T> response);
}
