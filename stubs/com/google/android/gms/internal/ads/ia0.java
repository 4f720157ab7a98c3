// Stand-in for a Google Mobile Ads SDK internal (renamed ia0 in the code; the ads SDK is not served and
// no ad loads here): just the members android.support.v4.media.MergedKindHolder, an R8-merged class, and o00 use.
package com.google.android.gms.internal.ads;

public final class ia0 {
    public Object F;
}
