// Stand-in for an SDK internal (renamed in the code) that app.braridor.DataHelper, an R8-merged class, implements or calls: an ads SDK event sink.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public class AdEventSink {
    public final List<AdEvent> events = new ArrayList<>();

    public void deliver(AdEvent event) {
        events.add(event);
    }
}
