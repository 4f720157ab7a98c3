// Stand-in for an SDK internal (renamed in the code) that app.callback.CallbackDispatcher, an R8-merged class, implements or calls: datatransport's dropped-event metrics reader.
package eventcursor;

import android.database.Cursor;

import java.util.Map;

import eventstore.CursorReader;
import eventstore.SqlEventStore;
import metrics.ClientMetrics;
import metricsbuilder.MetricsBuilder;

public final class MetricsRowReader implements CursorReader {
    private final MetricsBuilder builder;

    public MetricsRowReader(SqlEventStore store, Map map, MetricsBuilder builder, int kind) {
        this.builder = builder;
    }

    @Override
    public Object apply(Cursor cursor) {
        long dropped = 0;
        while (cursor.moveToNext()) {
            dropped += cursor.getLong(2);
        }
        return new ClientMetrics(dropped);
    }
}
