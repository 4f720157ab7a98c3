/*
 * Manages a prebuilt SQLite database shipped in the app's assets. createDataBase deletes any copy
 * on disk, lets SQLiteOpenHelper create an empty file, closes it and streams the asset over it;
 * openDataBase and getQry then read from the copied file. DB_PATH is a static string set by each
 * constructor, so all instances share one path. The last query's cursor is kept in a field that
 * getQry sets and getC/setC expose.
 */
package brinoria.matrimony_lib;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteClosable;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import kotlin.jvm.internal.Intrinsics;

import common.FilterClickListener;
import utils.TextUtils2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class Matching_DataBaseHelper extends SQLiteOpenHelper {
    public static final Companion Companion = new Companion(null);
    private static final String DB_NAME = "matching_DB.db";
    private static String DB_PATH = "";
    private final Context mContext;
    private SQLiteDatabase mDataBase;
    private Cursor cursor;

    public Matching_DataBaseHelper(Context context) {
        // Version 3 with no cursor factory; because onCreate and onUpgrade are empty, the helper
        // never builds or migrates tables itself.
        super(context, DB_NAME, (SQLiteDatabase.CursorFactory) null, 3);
        Intrinsics.checkNotNullParameter(context, "context");
        // For example, a dataDir of <dataDir> gives <dataDir>/databases/, and full paths become
        // <dataDir>/databases/matching_DB.db.
        DB_PATH = TextUtils2.concat(context.getApplicationInfo().dataDir, "/databases/");
        this.mContext = context;
    }

    public final boolean checkDataBase() {
        return new File(TextUtils2.concat(DB_PATH, DB_NAME)).exists();
    }

    @Override
    public synchronized void close() {
        // mDataBase is opened outside the helper by openDataBase, so it is closed here separately
        // before the helper's own connection.
        SQLiteClosable database = this.mDataBase;
        if (database != null) {
            Intrinsics.checkNotNull(database);
            database.close();
        }
        super.close();
    }

    /** Copies the bundled database from the assets into the app's databases folder; failures are rethrown to the caller. */
    public final void copyDataBase() {
        String dbName = DB_NAME;
        OutputStream outputStream = null;
        // Opening and closing the database by name first ensures the databases folder and file
        // exist, so the FileOutputStream below can open that path.
        this.mContext.openOrCreateDatabase(dbName, Context.MODE_PRIVATE, (SQLiteDatabase.CursorFactory) null).close();
        InputStream inputStream = null;
        try {
            inputStream = this.mContext.getAssets().open(DB_NAME);
            outputStream = new FileOutputStream(DB_PATH + dbName);
            byte[] buffer = new byte[1024];
            while (true) {
                int read = inputStream.read(buffer);
                // read returns -1 at end of stream; the <=0 test also stops on a zero-length read.
                if (read <= 0) {
                    break;
                }
                outputStream.write(buffer, 0, read);
            }
        } catch (Exception e) {
            try {
                if (outputStream != null) {
                    outputStream.close();
                }
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (Exception ignored) {
            }
            // Going through the generic helper lets a checked IOException leave this method
            // without a throws clause, after both streams have been closed.
            Matching_DataBaseHelper.<RuntimeException>rethrowUnchecked(e);
            return;
        } catch (Throwable t) {
            try {
                if (outputStream != null) {
                    outputStream.close();
                }
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (Exception ignored) {
            }
            throw t;
        }
        try {
            outputStream.close();
            inputStream.close();
        } catch (Exception ignored) {
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void rethrowUnchecked(Throwable t) throws T {
        throw (T) t;
    }

    public final void createDataBase() {
        // Deleting first means every call replaces the disk copy with the asset's contents.
        if (checkDataBase()) {
            new File(TextUtils2.concat(DB_PATH, DB_NAME)).delete();
        }
        // Opening readable and writable lets SQLiteOpenHelper create the file at version 3, and
        // close releases it before the asset bytes overwrite it.
        getReadableDatabase();
        getWritableDatabase();
        close();
        try {
            copyDataBase();
        } catch (Exception e) {
            // copyDataBase() declares no IOException, so it is matched at runtime
            if (e instanceof IOException) {
                throw new Error("ErrorCopyingDataBase");
            }
            throw e;
        }
    }

    /**
     * Each call replaces the stored cursor without closing the previous one; the caller owns the
     * returned cursor and must close it.
     */
    public final Cursor getQry(String query) {
        SQLiteDatabase readableDatabase = getReadableDatabase();
        this.cursor = readableDatabase.rawQuery(query, null);
        return this.cursor;
    }

    public final boolean openDataBase() {
        String path = TextUtils2.concat(DB_PATH, DB_NAME);
        try {
            this.mDataBase = SQLiteDatabase.openDatabase(path, null, 268435456);
        } catch (Exception ignored) {
        }
        // Exceptions from openDatabase are swallowed; the boolean only reports whether mDataBase
        // now holds a database.
        return this.mDataBase != null;
    }

    public final Cursor getC() {
        return this.cursor;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        Intrinsics.checkNotNullParameter(db, "arg0");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int i, int i2) {
        Intrinsics.checkNotNullParameter(db, "db");
    }

    public final void setC(Cursor cursor) {
        this.cursor = cursor;
    }

    public static final class Companion {
        public Companion(FilterClickListener marker) {
            this();
        }

        private Companion() {
        }
    }
}
