// Stand-in for the Paytm native SDK's UpiOptionsModel (Paytm SDK, not served): one installed UPI app.
package net.calnero.paytm.nativesdk.instruments.upicollect.models;

import android.content.pm.ResolveInfo;

public final class UpiOptionsModel {
    private final String appName;
    private final ResolveInfo resolveInfo;

    public UpiOptionsModel(String appName, ResolveInfo resolveInfo) {
        this.appName = appName;
        this.resolveInfo = resolveInfo;
    }

    public String getAppName() {
        return appName;
    }

    public ResolveInfo getResolveInfo() {
        return resolveInfo;
    }
}
