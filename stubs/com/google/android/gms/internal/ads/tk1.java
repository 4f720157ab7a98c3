// Stand-in for a Google Mobile Ads SDK internal (renamed tk1 in the code; the ads SDK is not served and
// no ad loads here): just the members android.support.v4.media.MergedKindHolder, an R8-merged class, uses.
package com.google.android.gms.internal.ads;

public final class tk1 implements bl1 {
    public final Object delegate;

    private tk1(Object delegate) {
        this.delegate = delegate;
    }

    /** A provider that keeps its first value. */
    public static bl1 b(Object delegate) {
        return delegate instanceof tk1 ? (tk1) delegate : new tk1(delegate);
    }
}
