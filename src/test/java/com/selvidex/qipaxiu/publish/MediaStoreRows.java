/*
 * Answers the pickers' MediaStore queries from two static lists, one of images and one of videos,
 * that tests fill with files written under DCIM on external storage. The lists are static, so the
 * shared base empties them in its setup before each test and registers the provider. query takes a
 * copy of one list, filters it, sorts it and copies the requested columns into a MatrixCursor. The
 * other ContentProvider methods change nothing.
 */
package com.selvidex.qipaxiu.publish;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The device's MediaStore ("media" authority) as the pickers query it: rows of image files
 * (_data, mime_type, date_modified) and video files (_data, duration, _size) that exist on external
 * storage. Applies the pickers' "mime_type in(?...)" selection and "date_modified desc" order.
 */
public class MediaStoreRows extends ContentProvider {
    private static final String[] IMAGE_COLUMNS = {"_data", "mime_type", "date_modified"};
    private static final String[] VIDEO_COLUMNS = {"_data", "duration", "_size"};
    /**
     * Each image row holds its values in IMAGE_COLUMNS order, and each video row in VIDEO_COLUMNS
     * order.
     */
    private static final List<Object[]> IMAGES = new ArrayList<>();
    private static final List<Object[]> VIDEOS = new ArrayList<>();

    static void clear() {
        IMAGES.clear();
        VIDEOS.clear();
    }

    /** A picture file as the camera leaves it, and its row; later ones are newer. */
    static String image(String name, String mime) throws IOException {
        String path = write(name);
        // date_modified is the list's size at insertion, so three images get 0, 1 and 2 and the
        // last added is the newest.
        IMAGES.add(new Object[]{path, mime, (long) IMAGES.size()});
        return path;
    }

    static String video(String name, int durationMs) throws IOException {
        String path = write(name);
        // The size column is the length of the file just written, so the row matches the file on
        // disk.
        VIDEOS.add(new Object[]{path, durationMs, new File(path).length()});
        return path;
    }

    private static String write(String name) throws IOException {
        File file = new File(Environment.getExternalStorageDirectory(), "DCIM/" + name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The content is short text; only the file's existence and length matter.
            out.write(("media bytes of " + name).getBytes("UTF-8"));
        }
        return file.getAbsolutePath();
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        // Any path outside /external/video/ is answered with image rows.
        boolean video = uri.getPath().startsWith("/external/video/");
        List<String> all = Arrays.asList(video ? VIDEO_COLUMNS : IMAGE_COLUMNS);
        // A copy, so filtering and sorting never change the stored rows.
        List<Object[]> rows = new ArrayList<>(video ? VIDEOS : IMAGES);
        if (selection != null && selection.startsWith("mime_type in(")) {
            // For image rows row[1] is the mime type; a row stays only if that type is among the
            // arguments, so with JPEG and PNG arguments a GIF row is dropped.
            rows.removeIf(row -> !Arrays.asList(args).contains(row[1]));
        }
        if ("date_modified desc".equals(sortOrder)) {
            // b is compared before a, which puts the largest third value first.
            rows.sort((a, b) -> Long.compare((Long) b[2], (Long) a[2]));
        }
        // A null projection returns every column of the chosen list.
        String[] columns = projection != null ? projection : all.toArray(new String[0]);
        MatrixCursor cursor = new MatrixCursor(columns);
        for (Object[] row : rows) {
            Object[] values = new Object[columns.length];
            for (int i = 0; i < columns.length; i++) {
                // Each requested column is found by its index in the full list, so the projection
                // may name only that list's columns.
                values[i] = row[all.indexOf(columns[i])];
            }
            cursor.addRow(values);
        }
        return cursor;
    }

    @Override
    public boolean onCreate() {
        // Nothing to set up: the rows live in the static lists.
        return true;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
