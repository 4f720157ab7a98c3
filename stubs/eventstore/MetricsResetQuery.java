// Stand-in for an SDK internal (renamed in the code) that app.callback.CallbackDispatcher, an R8-merged class, implements or calls: datatransport's dropped-event counter reset.
package eventstore;

import android.database.sqlite.SQLiteDatabase;

public final class MetricsResetQuery implements Transaction {
    public MetricsResetQuery(SqlEventStore store, int kind) {
    }

    @Override
    public Object apply(SQLiteDatabase db) {
        db.delete("log_event_dropped", null, null);
        return null;
    }
}
