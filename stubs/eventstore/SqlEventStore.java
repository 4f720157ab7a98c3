// Stand-in for an SDK internal (renamed in the code) that app.callback.CallbackDispatcher, an R8-merged class, implements or calls: datatransport's SQLite event store (in memory here: no events are queued for upload).
package eventstore;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class SqlEventStore implements EventStoreOps, MetricsStore {
    public final Object wallClock = new clock.Clock();
    public final Config config = new Config();
    private SQLiteDatabase db;

    public synchronized SQLiteDatabase getDb() {
        if (db == null) {
            db = SQLiteDatabase.create(null);
            db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, timestamp_ms INTEGER)");
            db.execSQL("CREATE TABLE log_event_dropped (log_source TEXT, reason INTEGER, events_dropped_count INTEGER)");
        }
        return db;
    }

    public Object inTransaction(Transaction transaction) {
        SQLiteDatabase database = getDb();
        database.beginTransaction();
        try {
            Object result = transaction.apply(database);
            database.setTransactionSuccessful();
            return result;
        } finally {
            database.endTransaction();
        }
    }

    public static Object tryWithCursor(Cursor cursor, CursorReader reader) {
        try {
            return reader.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    public static final class Config {
        public long cleanupAgeMillis = 7L * 24 * 60 * 60 * 1000;
    }
}
