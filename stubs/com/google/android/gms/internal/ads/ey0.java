// Stand-in for a Google Mobile Ads SDK internal (renamed ey0 in the code; the ads SDK is not served and
// no ad loads here): just the members android.support.v4.media.MergedKindHolder, an R8-merged class, uses.
package com.google.android.gms.internal.ads;

public final class ey0 {
    public String a;
    public boolean b;
    public String c;
}
