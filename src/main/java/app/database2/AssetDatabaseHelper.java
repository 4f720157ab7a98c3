package app.database2;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteClosable;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Ships a prebuilt database from assets; onCreate and onUpgrade are empty, so the schema comes
 * only from the copied file.
 */
public final class AssetDatabaseHelper extends SQLiteOpenHelper {

    // Full path of the application's database file.
    public static String dbPath = "";

    private static final String DATABASE_NAME = "telungu_thirumanam.db";

    private static final int DATABASE_VERSION = 4;

    public SQLiteDatabase database;

    public final Context context;

    public AssetDatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        File dbFile = context.getDatabasePath(DATABASE_NAME);
        // dbPath is static and reset by every constructor; copyDataBase and openDatabase read it,
        // so a helper must be built before either runs.
        dbPath = dbFile.getPath();
        System.out.println("DB Path : "+dbPath);
        this.context = context;
    }

    /**
     * Creates a empty database on the system and rewrites it with your own
     * database.
     */
    public void createDatabase() throws IOException {
        boolean dbExist = checkDataBase();

        // An existing file is deleted on every call, so anything written since the last copy is
        // lost.
        if (dbExist) {
            //Delete  previous database
            File file = new File(dbPath);
            file.delete();
        }

        //By calling this method and empty database will be created into the default system path
        //of your application so we are going to be able to overwrite that database with our database.
        this.getReadableDatabase();
        // Opening first creates the databases directory and an empty file for FileOutputStream to
        // write over; close releases the helper's handles before the overwrite.
        this.getWritableDatabase();
        this.close();

        try {
            copyDataBase();
            Log.e("DataBaseHelper", "createDatabase database created");
        } catch (IOException mIOException) {
            // Rethrown as Error, so callers that catch only Exception will not catch it.
            throw new Error("ErrorCopyingDataBase");
        }

    }


    /**
     * Checks whether the database file already exists.
     *
     * @return true if it exists, false if it doesn't
     */
    private boolean checkDataBase () {
        File dbFile = context.getDatabasePath(DATABASE_NAME);
        return dbFile.exists();
    }

    /**
     * Copies your database from your local assets-folder to the just created empty database in the
     * system folder, from where it can be accessed and handled.
     * This is done by transferring bytestream.
     */
    private void copyDataBase() throws IOException {
        //Open your local db as the input stream
        InputStream mInput = context.getAssets().open(DATABASE_NAME);
        // Path to the just created empty db
        String outFileName = dbPath;
        //Open the empty db as the output stream
        OutputStream mOutput = new FileOutputStream(outFileName);
        //transfer bytes from the inputfile to the outputfile
        byte[] mBuffer = new byte[1024];
        int mLength;
        // Copies in 1024-byte chunks until read reports end of stream.
        while ((mLength = mInput.read(mBuffer)) > 0) {
            mOutput.write(mBuffer, 0, mLength);
        }
        //Close the streams
        mOutput.flush();
        mOutput.close();
        mInput.close();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    /**
     * Raw SQL with no bind arguments; the caller must close the returned Cursor.
     */
    public Cursor query(String query) {
        SQLiteDatabase db = getReadableDatabase();
        return db.rawQuery(query, null);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {}

    /**
     * Also closes the handle opened by openDatabase, which the base class does not track.
     */
    @Override
    public synchronized void close() {
        SQLiteClosable closable = database;
        if(closable != null)
        closable.close();
        super.close();
    }

    /**
     * Opens the file directly, bypassing the helper's version handling; CREATE_IF_NECESSARY makes
     * an empty database if the copy has not run.
     */
    public void openDatabase() {
        database = SQLiteDatabase.openDatabase(dbPath, null, SQLiteDatabase.CREATE_IF_NECESSARY);

    }
}
