// Stand-in for com.google.android.gms.ads.MobileAds (Google Mobile Ads SDK, not served): no ad network
// is started, so the initialization listener is never called.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
    }
}
