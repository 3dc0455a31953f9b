// Stand-in for OkGo's GetRequest (com.lzy.okgo.request.GetRequest, 3.x API), written from the
// app's calls: a GET of the URL as given (the app puts the query in the URL), sent with OkHttp.
package com.lzy.okgo.request;

import okhttp3.HttpUrl;

public class GetRequest<T> extends Request<T, GetRequest<T>> {

    public GetRequest(String url) {
        super(url);
    }

    @Override
    protected okhttp3.Request buildRequest(HttpUrl url) {
        return new okhttp3.Request.Builder().url(url).get().build();
    }
}
