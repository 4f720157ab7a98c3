// Stand-in for an SDK internal (renamed in the code) that app.callback.CallbackDispatcher, an R8-merged class, calls: an R8-merged datatransport query: the pending upload requests (none here).
package com.facebook;

import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

public final class r_2 implements eventstore.Transaction {
    public r_2(int kind) {
    }

    @Override
    public Object apply(SQLiteDatabase db) {
        return new ArrayList<transport.EventRequest>();
    }
}
