// Stand-in for Firebase Analytics' session manager (an SDK internal, renamed in the code).
package com.google.android.gms.internal.ads;

import measurement.RateLimiter;

public final class m3_2 {
    public final Object F = new RateLimiter();
    public long lastEnded;

    /** Ends the current session at the given elapsed time. */
    public void d(long elapsedTime, boolean force, boolean fromBackground) {
        lastEnded = elapsedTime;
    }
}
