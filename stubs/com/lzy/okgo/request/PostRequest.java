// Stand-in for OkGo's PostRequest (com.lzy.okgo.request.PostRequest, 3.x API), written from the
// app's calls: params with String, int and File values, isMultipart. The body is
// application/x-www-form-urlencoded, or multipart/form-data when a File is given or
// isMultipart(true) was called. Sent with OkHttp.
package com.lzy.okgo.request;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PostRequest<T> extends Request<T, PostRequest<T>> {

    /** Parameters in call order; a value is a String or a File. */
    private final List<String> mKeys = new ArrayList<>();
    private final List<Object> mValues = new ArrayList<>();
    private boolean mIsMultipart;

    public PostRequest(String url) {
        super(url);
    }

    public PostRequest<T> isMultipart(boolean isMultipart) {
        mIsMultipart = isMultipart;
        return this;
    }

    public PostRequest<T> params(String key, String value) {
        return put(key, value);
    }

    public PostRequest<T> params(String key, int value) {
        return put(key, String.valueOf(value));
    }

    public PostRequest<T> params(String key, File file) {
        return put(key, file);
    }

    private PostRequest<T> put(String key, Object value) {
        if (key != null && value != null) {
            mKeys.add(key);
            mValues.add(value);
        }
        return this;
    }

    @Override
    protected okhttp3.Request buildRequest(HttpUrl url) {
        return new okhttp3.Request.Builder().url(url).post(buildBody()).build();
    }

    private RequestBody buildBody() {
        boolean multipart = mIsMultipart;
        for (Object value : mValues) {
            if (value instanceof File) {
                multipart = true;
            }
        }
        if (!multipart) {
            FormBody.Builder form = new FormBody.Builder();
            for (int i = 0; i < mKeys.size(); i++) {
                form.add(mKeys.get(i), (String) mValues.get(i));
            }
            return form.build();
        }
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (int i = 0; i < mKeys.size(); i++) {
            Object value = mValues.get(i);
            if (value instanceof File) {
                File file = (File) value;
                String type = URLConnection.guessContentTypeFromName(file.getName());
                MediaType mediaType = MediaType.parse(type != null ? type : "application/octet-stream");
                body.addFormDataPart(mKeys.get(i), file.getName(), RequestBody.create(mediaType, file));
            } else {
                body.addFormDataPart(mKeys.get(i), (String) value);
            }
        }
        if (mKeys.isEmpty()) {
            // A multipart body needs at least one part.
            return RequestBody.create(null, new byte[0]);
        }
        return body.build();
    }
}
