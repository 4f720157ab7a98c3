// Stand-in for an SDK internal (renamed in the code) that app/support/AppEventHandler.java and com/google/android/gms/internal/ads/o00.java, R8-merged classes, implement or call:
// compile-only; it holds just the members called, with default values (the SDK itself does not run here).
package com.google.android.gms.ads.internal;

public class zzt {

    public static Util zzq() {
        return new Util();
    }

    public static Object zzB() {
        return new Object();
    }

    public static class Util {
        public int zzj(Object context, Object telephony) {
            return 0;
        }
    }

    public static Object zzn() {
        return null;
    }
}
