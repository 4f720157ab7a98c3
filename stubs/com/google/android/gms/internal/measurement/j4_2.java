// Stand-in for an R8-merged two-field holder of the SDKs (renamed j4_2 in the code): a CardView's
// delegate (F the card, m its background) with setShadowPadding (z), a queued broadcast (F receivers,
// m intent), and the Play Billing event log (C).
package com.google.android.gms.internal.measurement;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class j4_2 {
    public Object F;
    public Object m;
    public final List<Object> events = new ArrayList<>();

    /** Logs a billing event. */
    public void C(Object event) {
        events.add(event);
    }

    /** setShadowPadding: the card keeps room for its shadow. */
    public void z(int left, int top, int right, int bottom) {
        ((View) F).setPadding(left, top, right, bottom);
    }
}
