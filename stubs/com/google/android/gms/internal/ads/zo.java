// Stand-in for a Google Mobile Ads SDK internal (renamed zo in the code; the ads SDK is not served and
// no ad loads here): just the members android.support.v4.media.MergedKindHolder, an R8-merged class, uses.
package com.google.android.gms.internal.ads;

public final class zo {
    public final String id;

    public zo(String id, ud_2 a, yk_2 media, hj_2 b, bt c, mm d) {
        this.id = id;
    }
}
