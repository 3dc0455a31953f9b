/*
 * Extracts a single frame from a video as a Bitmap through MediaMetadataRetriever, returning null
 * for an empty path or on any failure.
 */
package com.selvidex.library.util;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;

import java.util.HashMap;

/**
 * 分享用的视频缩略图
 */
public class ShearImageAndVideoUtils {

    private ShearImageAndVideoUtils() {
    }

    /**
     * 取视频（网络地址或本地路径）的一帧作为缩略图，失败返回 null。
     * 网络视频会联网读取，不要在主线程频繁调用。
     */
    public static Bitmap createVideoThumbnail(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // Only http and https addresses use the overload that takes a header map, passed here
            // empty; any other string is treated as a local path.
            if (url.startsWith("http://") || url.startsWith("https://")) {
                retriever.setDataSource(url, new HashMap<String, String>());
            } else {
                retriever.setDataSource(url);
            }
            return retriever.getFrameAtTime();
        } catch (Exception e) {
            LogUtil.e("ShearImageAndVideoUtils", "createVideoThumbnail error " + e);
            return null;
        } finally {
            try {
                // Release runs on every path, and any exception it throws is swallowed, so it
                // cannot replace the bitmap or null being returned.
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
