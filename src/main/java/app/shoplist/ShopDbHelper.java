package app.shoplist;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import text.TextUtils2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * A custom SQLiteOpenHelper that manages the 'shop_list.db' database.
 * Since the database is provided as a pre-filled asset, this helper
 * handles copying it from the assets folder to the application's
 * local data directory.
 */
public final class ShopDbHelper extends SQLiteOpenHelper {

    public final Context context;
    public SQLiteDatabase database;
    /**
     * Static, so every instance rewrites the same directory path. It ends in "/" so the file name
     * can be appended directly.
     */
    public static String databasePath = "";

    /**
     * Constructor: Sets up the database name and local storage path.
     * @param context Application or Activity context.
     */
    public ShopDbHelper(Context context) {

        // Calling the parent SQLiteOpenHelper's constructor
        super(context, "shop_list.db", null, 3);

        // Building the path to the database location in the internal storage
        databasePath = TextUtils2.concat(new StringBuilder(), context.getApplicationInfo()
                .dataDir, "/databases/");

        this.context = context;
    }

    /**
     * Both onCreate and onUpgrade are empty, so the schema and any change at version 3 come only
     * from the copied asset.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // Not used here since we copy an existing database from assets
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Not used
    }

    /**
     * Copies the pre-populated database from the 'assets' folder
     * into the app's data directory overriding any existing file.
     */
    public void copyDatabaseFromAssets() throws IOException {
        InputStream inputStream = context.getAssets().open("shop_list.db");
        String collectionPath = TextUtils2.concat(new StringBuilder(), databasePath,
                "shop_list.db");

        // Open an empty file stream at the target location
        OutputStream outputStream = new FileOutputStream(collectionPath);

        // Buffer for bulk transfer
        byte[] buffer = new byte[1024];

        int length;
        // read returns -1 at end of stream. The loop also stops on a 0-byte read.
        while ((length = inputStream.read(buffer)) > 0) {
            // Write chunks to local storage
            outputStream.write(buffer, 0, length);
        }

        outputStream.flush();
        outputStream.close();
        inputStream.close();
    }

    /**
     * Replaces the local database file with a fresh copy from assets.
     */
    public void createDatabase() {

        String collectionPath = TextUtils2.concat(new StringBuilder(), databasePath,
                "shop_list.db");

        // Delete any existing copy first
        if (new File(collectionPath).exists()) {
            new File(collectionPath).delete();
        }

        // Open and close the database before copying
        this.getReadableDatabase();
        // The getReadableDatabase call above makes SQLiteOpenHelper create the databases
        // directory, so the FileOutputStream has somewhere to write. Closing releases the
        // connection before the file is overwritten.
        this.close();

        try {
            copyDatabaseFromAssets();
            Log.e("DataBaseHelper", "createDatabase database created");
        } catch (IOException e) {
            // A copy failure is rethrown as an Error, which handlers catching Exception do not
            // catch.
            throw new Error("ErrorCopyingDataBase");
        }
    }

    /**
     * Gracefully closes the database connection.
     */
    @Override
    public synchronized void close() {
        // The database field is closed only when it was set. super.close() closes the helper's own
        // connection.
        if (database != null) {
            database.close();
        }
        super.close();
    }

    /**
     * Utility helper to run a raw SQL query on this database.
     * @param string The SQL string.
     * @return Cursor containing results.
     */
    public Cursor query(String string) {
        // Every call goes through getReadableDatabase. The caller owns the returned cursor.
        return getReadableDatabase().rawQuery(string, null);
    }
}
