// Stand-in for a Google Mobile Ads SDK internal (renamed ml1 in the code; the ads SDK is not served and
// no ad loads here): just the members com.google.android.gms.internal.ads.StatsDataSource, an SDK-internal file, uses.
package com.google.android.gms.internal.ads;

public class ml1 {
}
