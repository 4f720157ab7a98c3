// Stand-in for a Google Mobile Ads SDK internal (renamed lc1 in the code; the ads SDK is not served and
// no ad loads here): just the members com.google.android.gms.internal.ads.StatsDataSource, an SDK-internal file, uses.
package com.google.android.gms.internal.ads;

import android.net.Uri;

import java.io.IOException;
import java.util.Map;

public interface lc1 {

    void a(ml1 a0);

    long b(ff1 a0) throws IOException;

    int c(byte[] a0, int a1, int a2) throws IOException;

    Uri zzc();

    void zzd() throws IOException;

    Map zze();
}
