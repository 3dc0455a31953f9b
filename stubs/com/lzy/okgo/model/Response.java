// Stand-in for OkGo's Response (com.lzy.okgo.model.Response, 3.x API), written from the app's
// calls: body() and toString(). On an error the body is null.
package com.lzy.okgo.model;

/**
 * Exposes only body, isSuccessful, getException and toString; OkGo's Response also offers code(),
 * headers() and the raw OkHttp response.
 */
public final class Response<T> {

    private final T mBody;
    private final Throwable mException;
    private final int mCode;
    private final String mUrl;

    private Response(T body, Throwable exception, okhttp3.Response raw) {
        mBody = body;
        mException = exception;
        mCode = raw == null ? -1 : raw.code();
        mUrl = raw == null ? null : raw.request().url().toString();
    }

    public static <T> Response<T> success(T body, okhttp3.Response raw) {
        return new Response<>(body, null, raw);
    }

    public static <T> Response<T> error(Throwable exception, okhttp3.Response raw) {
        return new Response<>(null, exception, raw);
    }

    public T body() {
        return mBody;
    }

    public boolean isSuccessful() {
        return mException == null;
    }

    public Throwable getException() {
        return mException;
    }

    @Override
    public String toString() {
        return "Response{code=" + mCode + ", url=" + mUrl + ", body=" + mBody
                + (mException != null ? ", error=" + mException : "") + "}";
    }
}
