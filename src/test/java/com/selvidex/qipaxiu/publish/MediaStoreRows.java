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
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The device's MediaStore ("media" authority) as the pickers query it: image rows (_data, mime_type,
 * date_modified) and video rows (_data, duration, _size), each for a file that exists on "external
 * storage". Honours the pickers' "mime_type in(?...)" selection and "date_modified desc" order.
 */
public class MediaStoreRows extends ContentProvider {
    private static final List<Map<String, Object>> IMAGES = new ArrayList<>();
    private static final List<Map<String, Object>> VIDEOS = new ArrayList<>();

    static void clear() {
        IMAGES.clear();
        VIDEOS.clear();
    }

    /** A picture file as the camera leaves it, with its row. Newer rows get a later date. */
    static String image(String name, String mime) throws IOException {
        File file = write(name);
        IMAGES.add(row("_data", file.getAbsolutePath(), "mime_type", mime, "date_modified", (long) IMAGES.size()));
        return file.getAbsolutePath();
    }

    static String video(String name, int durationMs) throws IOException {
        File file = write(name);
        VIDEOS.add(row("_data", file.getAbsolutePath(), "duration", durationMs, "_size", file.length()));
        return file.getAbsolutePath();
    }

    private static File write(String name) throws IOException {
        File file = new File(Environment.getExternalStorageDirectory(), "DCIM/" + name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(("media bytes of " + name).getBytes("UTF-8"));
        }
        return file;
    }

    private static Map<String, Object> row(Object... kv) {
        Map<String, Object> row = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            row.put((String) kv[i], kv[i + 1]);
        }
        return row;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        boolean video = uri.getPath().startsWith("/external/video/");
        List<Map<String, Object>> rows = new ArrayList<>(video ? VIDEOS : IMAGES);
        if (selection != null && selection.startsWith("mime_type in(")) {
            rows.removeIf(r -> !Arrays.asList(args).contains(r.get("mime_type")));
        }
        if ("date_modified desc".equals(sortOrder)) {
            rows.sort(Comparator.comparing((Map<String, Object> r) -> (Long) r.get("date_modified")).reversed());
        }
        String[] columns = projection != null ? projection
                : video ? new String[]{"_data", "duration", "_size"} : new String[]{"_data", "mime_type", "date_modified"};
        MatrixCursor cursor = new MatrixCursor(columns);
        for (Map<String, Object> r : rows) {
            Object[] values = new Object[columns.length];
            for (int i = 0; i < columns.length; i++) {
                values[i] = r.get(columns[i]);
            }
            cursor.addRow(values);
        }
        return cursor;
    }

    @Override
    public boolean onCreate() {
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
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
