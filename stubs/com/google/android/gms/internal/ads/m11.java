// Stand-in for a Google Mobile Ads SDK internal (renamed in the code; a multimap collection view) that
// com/google/android/gms/internal/ads/MultimapAsMap.java, an R8-merged class, calls: compile-only, just the members called,
// with default values (the SDK itself does not run here).
package com.google.android.gms.internal.ads;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public class m11 extends AbstractSet {
    public m11(h11 multimap, Map map) {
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
