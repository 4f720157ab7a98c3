// Stand-in for an SDK internal (renamed in the code) that app.braridor.DataHelper, an R8-merged class, implements or calls: an SDK debug log.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class DebugLog {
    private DebugLog() {
    }

    public static void logd(String message) {
        Log.d("FIAM.Display", message);
    }
}
