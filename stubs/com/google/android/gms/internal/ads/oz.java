// Stand-in for a Google Mobile Ads SDK internal (renamed oz in the code; the ads SDK is not served and
// no ad loads here): just the members android.support.v4.media.MergedKindHolder, an R8-merged class, uses.
package com.google.android.gms.internal.ads;

public class oz {
    public bl1 i0;
    public bl1 j0;
    public bl1 h;
    public vk1 z;
    public iz e;
    public bl1 E;
}
