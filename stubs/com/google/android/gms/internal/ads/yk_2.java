// Stand-in for a Google Mobile Ads SDK internal (renamed yk_2 in the code; the ads SDK is not served and
// no ad loads here): just the members android.support.v4.media.MergedKindHolder, an R8-merged class, uses.
package com.google.android.gms.internal.ads;

import android.net.Uri;

import java.util.List;

public final class yk_2 {
    public yk_2(Uri uri, List list, n21 source) {
    }
}
