// Stand-in for OkGo's StringCallback (com.lzy.okgo.callback.StringCallback, 3.x API), written
// from the app's calls: the body decoded as a String (charset of the response, else UTF-8).
package com.lzy.okgo.callback;

import android.util.Log;

import com.lzy.okgo.model.Response;

import okhttp3.ResponseBody;

public abstract class StringCallback implements Callback<String> {

    @Override
    public String convertResponse(okhttp3.Response response) throws Throwable {
        ResponseBody body = response.body();
        return body == null ? null : body.string();
    }

    @Override
    public void onError(Response<String> response) {
        Log.w("OkGo", "request failed: " + response, response.getException());
    }
}
