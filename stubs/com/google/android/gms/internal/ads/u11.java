// Stand-in for a Google Mobile Ads SDK internal (renamed in the code; a multimap collection view) that
// com/google/android/gms/internal/ads/MultimapAsMap.java, an R8-merged class, calls: compile-only, just the members called,
// with default values (the SDK itself does not run here).
package com.google.android.gms.internal.ads;

import java.util.List;

public class u11 {
    public u11(h11 multimap, Object key, List list, Object parent) {
    }
}
