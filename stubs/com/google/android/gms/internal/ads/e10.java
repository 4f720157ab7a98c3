// Stand-in for a Google Mobile Ads SDK internal (renamed e10 in the code; the ads SDK is not served and
// no ad loads here): just the members android.support.v4.media.MergedKindHolder, an R8-merged class, uses.
package com.google.android.gms.internal.ads;

public final class e10 implements bl1 {
    public e10(Object a, Object b, Object c, Object d, Object e, Object f, Object g, int kind) {
    }
}
