/*
 * Static helpers for deciding where a taken photo is written. The private constructor keeps the
 * class from being instantiated.
 */
package com.selvidex.qipaxiu.issuePage.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 文件工具：拍照文件的路径
 */

public class FileUtil {

    private FileUtil() {

    }

    /**
     * 是否有SD卡
     */
    public static boolean hasSdcard() {
        // Any state other than MEDIA_MOUNTED, including read-only, counts as no card.
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * 拍照图片的保存路径：有SD卡时在应用的外部图片目录，否则在应用的内部目录（都在FileProvider的路径内）。
     * 文件名为拍照时间，例如 20180102030405.jpg。不会返回null。
     */
    public static File createImageStoragePath(Context context) {
        File appDir = null;
        if (hasSdcard()) {
            // getExternalFilesDir can return null even when mounted, which is why the null check
            // below falls back to internal storage.
            appDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        }
        if (appDir == null) {
            appDir = new File(context.getFilesDir(), "pictures");
        }
        if (!appDir.exists()) {
            appDir.mkdirs();
        }
        // Uses the device's default time zone and locale. Two calls within the same second give
        // the same name, so the second photo would overwrite the first.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        // 照片命名
        String fileName = simpleDateFormat.format(new Date()) + ".jpg";
        return new File(appDir, fileName);
    }
}
