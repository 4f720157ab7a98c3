// Stand-in for a Google Mobile Ads SDK internal (renamed in the code) that com/google/android/gms/internal/ads/o00.java, an R8-merged class, calls:
// compile-only; it holds just the members called, with default values (the SDK itself does not run here).
package com.google.android.gms.internal.ads;

public interface uk1 {
    Object zzb();
}
