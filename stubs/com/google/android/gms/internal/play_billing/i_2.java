// Stand-in for Play Billing's internal immutable list (renamed i_2 in the code): H, the empty list
// handed over when a purchases query fails.
package com.google.android.gms.internal.play_billing;

import java.util.Collections;
import java.util.List;

public final class i_2 {
    public static final List<Object> H = Collections.emptyList();

    private i_2() {
    }
}
