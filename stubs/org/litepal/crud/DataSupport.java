// Stand-in for org.litepal.crud.DataSupport (LitePal 1.x API), written from the app's callers
// (SearchHistoryBean, SearchLayoutPresenter, SetActivity). It stores models in Android's SQLite:
// one table per model class, named after the class, with a column for each non-static field of the
// class and its superclasses up to DataSupport, and "id" as the auto-increment primary key.
package org.litepal.crud;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Base of a stored model. Values always go to SQLite as parameters; only table and column names,
 * which come from the class and its fields, are written into the SQL text.
 */
public class DataSupport {

    private static final String DB_NAME = "litepal.db";
    private static final String ID = "id";

    private static boolean sInitialized;
    private static Context sContext;
    private static Helper sHelper;
    private static final Set<Class<?>> sTables = new HashSet<>();

    /** Points the store at the given Context's application (called by org.litepal.LitePal.initialize). */
    public static synchronized void initialize(Context context) {
        sInitialized = true;
        useContext(context);
    }

    private static void useContext(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (app != sContext) {
            if (sHelper != null) {
                sHelper.close();
            }
            sContext = app;
            sHelper = null;
            sTables.clear();
        }
    }

    /**
     * Inserts this model as a new row and stores the new id in its id field; a model that was saved
     * before (id > 0 and its row still there) has its row updated instead.
     */
    public boolean save() {
        synchronized (DataSupport.class) {
            return insertOrUpdate();
        }
    }

    private boolean insertOrUpdate() {
        try {
            SQLiteDatabase db = database(getClass());
            List<Field> fields = columnFields(getClass());
            ContentValues values = new ContentValues();
            Field idField = null;
            for (Field f : fields) {
                if (ID.equalsIgnoreCase(f.getName())) {
                    idField = f;
                } else {
                    putValue(values, f.getName(), f.get(this));
                }
            }
            String table = tableName(getClass());
            long id = idField != null ? ((Number) idField.get(this)).longValue() : 0;
            if (id > 0 && db.update(quote(table), values, ID + " = ?", new String[]{String.valueOf(id)}) == 1) {
                return true;
            }
            long newId = db.insert(quote(table), null, values);
            if (newId == -1) {
                return false;
            }
            if (idField != null) {
                if (idField.getType() == int.class || idField.getType() == Integer.class) {
                    idField.set(this, (int) newId);
                } else {
                    idField.set(this, newId);
                }
            }
            return true;
        } catch (IllegalAccessException | RuntimeException e) {
            return false;
        }
    }

    /** Every row of the model's table in id order; never null. */
    public static synchronized <T> List<T> findAll(Class<T> modelClass) {
        return query(modelClass, ID + " ASC", null);
    }

    /** The row with the highest id, or null when the table is empty. */
    public static synchronized <T> T findLast(Class<T> modelClass) {
        List<T> list = query(modelClass, ID + " DESC", "1");
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * Deletes rows; with no conditions every row. conditions[0] is a where clause with "?" for
     * each value, the rest are the values, e.g. deleteAll(Bean.class, "id < ?", "4").
     *
     * @return how many rows were deleted
     */
    public static synchronized int deleteAll(Class<?> modelClass, String... conditions) {
        SQLiteDatabase db = database(modelClass);
        String where = null;
        String[] args = null;
        if (conditions != null && conditions.length > 0) {
            where = conditions[0];
            args = Arrays.copyOfRange(conditions, 1, conditions.length);
        }
        if (where == null) {
            // A where clause of "1" makes SQLite report the number of deleted rows.
            where = "1";
        }
        return db.delete(quote(tableName(modelClass)), where, args);
    }

    private static <T> List<T> query(Class<T> modelClass, String orderBy, String limit) {
        SQLiteDatabase db = database(modelClass);
        List<Field> fields = columnFields(modelClass);
        List<T> result = new ArrayList<>();
        Cursor cursor = db.query(quote(tableName(modelClass)), null, null, null, null, null, orderBy, limit);
        try {
            Constructor<T> ctor = modelClass.getDeclaredConstructor();
            ctor.setAccessible(true);
            while (cursor.moveToNext()) {
                T model = ctor.newInstance();
                for (Field f : fields) {
                    int index = cursor.getColumnIndex(f.getName());
                    if (index >= 0) {
                        readValue(cursor, index, f, model);
                    }
                }
                result.add(model);
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("cannot build " + modelClass.getName(), e);
        } finally {
            cursor.close();
        }
        return result;
    }

    // ---- schema ----

    private static SQLiteDatabase database(Class<?> modelClass) {
        if (!sInitialized) {
            // Without LitePal.initialize the running Application is used, checked on each call so a
            // new Application (e.g. the next test) gets its own database.
            Context app = currentApplication();
            if (app != null) {
                useContext(app);
            } else if (sContext == null) {
                throw new IllegalStateException("LitePal.initialize(Context) was not called");
            }
        }
        if (sHelper == null) {
            sHelper = new Helper(sContext);
        }
        SQLiteDatabase db = sHelper.getWritableDatabase();
        if (!sTables.contains(modelClass)) {
            createOrExtendTable(db, modelClass);
            sTables.add(modelClass);
        }
        return db;
    }

    /** The running Application, for callers that did not initialise the store. */
    private static Context currentApplication() {
        try {
            Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            return (Context) app;
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }

    private static void createOrExtendTable(SQLiteDatabase db, Class<?> modelClass) {
        String table = quote(tableName(modelClass));
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(table)
                .append(" (").append(ID).append(" INTEGER PRIMARY KEY AUTOINCREMENT");
        List<Field> fields = columnFields(modelClass);
        for (Field f : fields) {
            if (!ID.equalsIgnoreCase(f.getName())) {
                sql.append(", ").append(quote(f.getName())).append(' ').append(columnType(f.getType()));
            }
        }
        db.execSQL(sql.append(')').toString());

        // A table made by an older model class gets the columns of fields added since.
        Set<String> existing = new HashSet<>();
        Cursor cursor = db.rawQuery("PRAGMA table_info(" + table + ")", null);
        try {
            int nameIndex = cursor.getColumnIndex("name");
            while (cursor.moveToNext()) {
                existing.add(cursor.getString(nameIndex).toLowerCase());
            }
        } finally {
            cursor.close();
        }
        for (Field f : fields) {
            if (!existing.contains(f.getName().toLowerCase())) {
                db.execSQL("ALTER TABLE " + table + " ADD COLUMN " + quote(f.getName()) + ' ' + columnType(f.getType()));
            }
        }
    }

    private static String tableName(Class<?> modelClass) {
        return modelClass.getSimpleName();
    }

    private static String quote(String name) {
        return '"' + name.replace("\"", "\"\"") + '"';
    }

    /** Non-static, non-transient fields of a supported type, from the class up to DataSupport. */
    private static List<Field> columnFields(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = modelClass; c != null && c != DataSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int mod = f.getModifiers();
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || f.isSynthetic()
                        || columnType(f.getType()) == null) {
                    continue;
                }
                f.setAccessible(true);
                fields.add(f);
            }
        }
        return fields;
    }

    private static String columnType(Class<?> type) {
        if (type == int.class || type == Integer.class || type == long.class || type == Long.class
                || type == short.class || type == Short.class || type == byte.class || type == Byte.class
                || type == boolean.class || type == Boolean.class || type == java.util.Date.class) {
            return "INTEGER";
        }
        if (type == float.class || type == Float.class || type == double.class || type == Double.class) {
            return "REAL";
        }
        if (type == String.class || type == char.class || type == Character.class) {
            return "TEXT";
        }
        return null;
    }

    private static void putValue(ContentValues values, String column, Object value) {
        if (value == null) {
            values.putNull(column);
        } else if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            values.put(column, ((Number) value).intValue());
        } else if (value instanceof Long) {
            values.put(column, (Long) value);
        } else if (value instanceof Boolean) {
            values.put(column, ((Boolean) value) ? 1 : 0);
        } else if (value instanceof Float || value instanceof Double) {
            values.put(column, ((Number) value).doubleValue());
        } else if (value instanceof java.util.Date) {
            values.put(column, ((java.util.Date) value).getTime());
        } else {
            values.put(column, value.toString());
        }
    }

    private static void readValue(Cursor cursor, int index, Field f, Object model) throws IllegalAccessException {
        Class<?> type = f.getType();
        if (cursor.isNull(index)) {
            if (!type.isPrimitive()) {
                f.set(model, null);
            }
            return;
        }
        if (type == int.class || type == Integer.class) {
            f.set(model, cursor.getInt(index));
        } else if (type == long.class || type == Long.class) {
            f.set(model, cursor.getLong(index));
        } else if (type == short.class || type == Short.class) {
            f.set(model, cursor.getShort(index));
        } else if (type == byte.class || type == Byte.class) {
            f.set(model, (byte) cursor.getInt(index));
        } else if (type == boolean.class || type == Boolean.class) {
            f.set(model, cursor.getInt(index) != 0);
        } else if (type == float.class || type == Float.class) {
            f.set(model, cursor.getFloat(index));
        } else if (type == double.class || type == Double.class) {
            f.set(model, cursor.getDouble(index));
        } else if (type == java.util.Date.class) {
            f.set(model, new java.util.Date(cursor.getLong(index)));
        } else if (type == char.class || type == Character.class) {
            String s = cursor.getString(index);
            if (!s.isEmpty()) {
                f.set(model, s.charAt(0));
            }
        } else {
            f.set(model, cursor.getString(index));
        }
    }

    private static class Helper extends SQLiteOpenHelper {
        Helper(Context context) {
            super(context, DB_NAME, null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // Tables are made on first use of each model class.
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
