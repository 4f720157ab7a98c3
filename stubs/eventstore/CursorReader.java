// Stand-in for an SDK internal (renamed in the code) that app.callback.CallbackDispatcher, an R8-merged class, implements or calls: datatransport's cursor reader.
package eventstore;

import android.database.Cursor;

public interface CursorReader {
    Object apply(Cursor cursor);
}
