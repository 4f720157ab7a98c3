// Stand-in for a Google Mobile Ads SDK internal (renamed in the code; a multimap collection view) that
// com/google/android/gms/internal/ads/MultimapAsMap.java, an R8-merged class, calls: compile-only, just the members called,
// with default values (the SDK itself does not run here).
package com.google.android.gms.internal.ads;

public class x11 {
    public m11 c;
}
