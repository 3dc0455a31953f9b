/*
 * Measures and empties the app's internal cache directory, and also the external one while
 * external storage is mounted. Sizes are summed recursively and formatted into a two-decimal K/M/G
 * string. Deletion removes everything inside each cache directory but keeps the directories
 * themselves.
 */
package com.selvidex.library.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

/**
 * 缓存大小统计与清理（内部缓存目录和外部缓存目录）
 */
public class DataCleanManagerUtils {

    private DataCleanManagerUtils() {
    }

    /** 缓存总大小，如 "0K"、"12.50KB"、"3.20MB" */
    public static String getTotalCacheSize(Context context) throws Exception {
        // The external cache is added only when mounted; an external directory that is null or
        // absent adds 0 either way.
        long size = getFolderSize(context.getCacheDir());
        if (isExternalMounted()) {
            size += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(size);
    }

    /** 清空缓存 */
    public static void clearAllCache(Context context) {
        deleteDirContent(context.getCacheDir());
        if (isExternalMounted()) {
            deleteDirContent(context.getExternalCacheDir());
        }
    }

    private static boolean isExternalMounted() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * Recursive sum of file lengths. A null or missing path, or a directory whose listing fails
     * (listFiles returns null), adds 0 rather than throwing.
     */
    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    /** 删除目录里的全部内容，目录本身保留 */
    private static void deleteDirContent(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        // Children are emptied first because File.delete removes only empty directories. The
        // boolean result of delete is not checked, so a file that cannot be removed simply stays.
        for (File child : children) {
            if (child.isDirectory()) {
                deleteDirContent(child);
            }
            child.delete();
        }
    }

    /**
     * Example: 1536 bytes gives 1.5 KB and about 0.0015 MB, so the result is "1.50KB". Anything
     * under 1024 bytes, including 0, yields "0K".
     */
    private static String getFormatSize(double size) {
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return "0K";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            return scale(kiloByte) + "KB";
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            return scale(megaByte) + "MB";
        }
        return scale(gigaByte) + "GB";
    }

    private static String scale(double value) {
        // Going through Double.toString makes HALF_UP round the shortest decimal text of the
        // value, rather than its exact binary expansion.
        return new BigDecimal(Double.toString(value)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }
}
