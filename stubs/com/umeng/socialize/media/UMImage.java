// Stand-in for com.umeng.socialize.media.UMImage (Umeng social SDK), written from the app's caller
// (main.utils.ShareUtils): a share thumbnail from a drawable resource, an image URL or a bitmap.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * An image to go with shared content.
 */
public class UMImage {

    private final int mResId;
    private final String mUrl;
    private final Bitmap mBitmap;

    public UMImage(Context context, int resId) {
        this(resId, null, null);
    }

    public UMImage(Context context, String url) {
        this(0, url, null);
    }

    public UMImage(Context context, Bitmap bitmap) {
        this(0, null, bitmap);
    }

    private UMImage(int resId, String url, Bitmap bitmap) {
        mResId = resId;
        mUrl = url;
        mBitmap = bitmap;
    }

    @Override
    public String toString() {
        return mUrl != null ? mUrl : (mBitmap != null ? "bitmap" : "res:" + mResId);
    }
}
