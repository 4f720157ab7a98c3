// Stand-in for an SDK internal (renamed in the code) that app.braridor.DataHelper, an R8-merged class, implements or calls: an ads SDK event listener.
package com.google.android.gms.internal.ads;

public interface AdEventListener {
    default void onEvent(AdEvent event) {
    }
}
