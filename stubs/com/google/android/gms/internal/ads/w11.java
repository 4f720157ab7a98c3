// Stand-in for a Google Mobile Ads SDK internal (renamed in the code; a multimap collection view) that
// com/google/android/gms/internal/ads/MultimapAsMap.java, an R8-merged class, calls: compile-only, just the members called,
// with default values (the SDK itself does not run here).
package com.google.android.gms.internal.ads;

import java.util.AbstractCollection;
import java.util.Iterator;

public class w11 extends AbstractCollection {
    public w11(MultimapAsMap map) {
    }

    @Override
    public Iterator iterator() {
        return null;
    }

    @Override
    public int size() {
        return 0;
    }
}
