// Stand-in for the Paytm native SDK's UPI collect interceptor wrapper (renamed
// com.google.android.gms.internal.ads.do1 in the code; Paytm SDK, not served): what it was built with.
package com.google.android.gms.internal.ads;

import android.content.Context;

import net.calnero.paytm.nativesdk.dataSource.models.UPICollectInterceptor;

public final class do1 {
    public final UPICollectInterceptor interceptor;

    public do1(UPICollectInterceptor interceptor, boolean showPopup, Context context, long loaderThreshold, long statusDelay) {
        this.interceptor = interceptor;
    }
}
