// Stand-in for a Google Mobile Ads SDK internal (renamed h8_2 in the code; the ads SDK is not served and
// no ad loads here): just the members android.support.v4.media.MergedKindHolder, an R8-merged class, uses.
package com.google.android.gms.internal.ads;

public class h8_2 {
    public String s0() {
        return "";
    }

    public int h0() {
        return 0;
    }

    public int e0() {
        return 0;
    }

    public String t0() {
        return "";
    }
}
