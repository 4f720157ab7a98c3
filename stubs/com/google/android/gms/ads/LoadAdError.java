// Stand-in for com.google.android.gms.ads.LoadAdError (Google Mobile Ads SDK, not served).
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    /** What every load answers here: no ad is served. */
    public static final LoadAdError NO_FILL = new LoadAdError(3, "No ad to show.");

    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
