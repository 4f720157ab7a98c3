// Stand-in for an SDK internal (renamed in the code) that app.delegate.DelegatingHandler, an R8-merged class, implements or calls: Play Billing's log and intent-result helpers.
package com.google.android.gms.internal.play_billing;

import android.content.Intent;
import android.util.Log;

public final class p_2 {
    private p_2() {
    }

    /** The billing result an activity result carries (RESPONSE_CODE; 6 ERROR when missing). */
    public static r.c_2 b(Intent data, String tag) {
        if (data == null || data.getExtras() == null) {
            e(tag, "Got null intent!");
            return new r.c_2(6);
        }
        return new r.c_2(data.getIntExtra("RESPONSE_CODE", 6));
    }

    public static void e(String tag, String message) {
        Log.w(tag, message);
    }
}
