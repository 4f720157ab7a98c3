// Stand-in for com.android.billingclient.api.ProxyBillingActivity (Google Play Billing): the store's
// purchase screen is not rebuilt; it closes at once, with no purchase made.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.Bundle;

public final class ProxyBillingActivity extends Activity {
    /** Where the alternative-billing result goes. */
    public android.os.ResultReceiver I;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
