// Stand-in for a Google Mobile Ads SDK internal (renamed ct0 in the code; the ads SDK is not served and
// no ad loads here): just the members android.support.v4.media.MergedKindHolder, an R8-merged class, uses.
package com.google.android.gms.internal.ads;

public final class ct0 implements bl1 {
    public ct0(bl1 context, bl1 first, bl1 second) {
    }
}
