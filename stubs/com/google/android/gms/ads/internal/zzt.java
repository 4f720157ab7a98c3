// Stand-in for an SDK internal (renamed in the code) that app/support/AppEventHandler.java, an R8-merged class, implements or calls:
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
}
