// Stand-in for the Paytm native SDK's UpiIntentRequestModel (Paytm SDK, not served): a payment through
// the chosen UPI app.
package net.calnero.paytm.nativesdk.dataSource.models;

import android.content.pm.ActivityInfo;

public final class UpiIntentRequestModel {
    public final String paymentFlow;
    public final String appName;
    public final ActivityInfo activityInfo;

    public UpiIntentRequestModel(String paymentFlow, String appName, ActivityInfo activityInfo) {
        this.paymentFlow = paymentFlow;
        this.appName = appName;
        this.activityInfo = activityInfo;
    }
}
