// Stand-in for a Google Mobile Ads SDK internal (renamed aa_2 in the code; the ads SDK is not served and
// no ad loads here): just the members android.support.v4.media.MergedKindHolder, an R8-merged class, uses.
package com.google.android.gms.internal.ads;

public final class aa_2 {
    public long a;
    public long b;
    public long c = -1L;
    public boolean d;
}
