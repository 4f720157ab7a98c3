// Stand-in for a Google Mobile Ads SDK internal (renamed u_2 in the code; the ads SDK is not served and
// no ad loads here): just the members android.support.v4.media.MergedKindHolder, an R8-merged class, uses.
package com.google.android.gms.internal.ads;

public final class u_2 {
    public long b;
    public long c;
    public long d;
    public long e;
    public long f;
    public long g;
    public long h;
    public long i;
}
