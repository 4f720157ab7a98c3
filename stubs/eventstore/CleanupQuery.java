// Stand-in for an SDK internal (renamed in the code) that app.callback.CallbackDispatcher, an R8-merged class, implements or calls: datatransport's old-event cleanup.
package eventstore;

import android.database.sqlite.SQLiteDatabase;

public final class CleanupQuery implements Transaction {
    private final long cutoff;

    public CleanupQuery(SqlEventStore store, long cutoff, int kind) {
        this.cutoff = cutoff;
    }

    @Override
    public Object apply(SQLiteDatabase db) {
        return db.delete("events", "timestamp_ms < ?", new String[] {String.valueOf(cutoff)});
    }
}
