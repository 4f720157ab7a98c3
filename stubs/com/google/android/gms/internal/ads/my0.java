// Stand-in for a Google Mobile Ads SDK internal (renamed my0 in the code; the ads SDK is not served and
// no ad loads here): just the members android.support.v4.media.MergedKindHolder, an R8-merged class, uses.
package com.google.android.gms.internal.ads;

public class my0 {
    public h8_2 zza() {
        return new h8_2();
    }
}
