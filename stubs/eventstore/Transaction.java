// Stand-in for an SDK internal (renamed in the code) that app.callback.CallbackDispatcher, an R8-merged class, implements or calls: datatransport's database transaction body.
package eventstore;

import android.database.sqlite.SQLiteDatabase;

public interface Transaction {
    Object apply(SQLiteDatabase db);
}
