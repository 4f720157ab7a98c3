// Stand-in for the Paytm native SDK's FlowNavigator (Paytm SDK, not served): the host app implements it
// (app.paytm.bridge.PaytmSdkBridge) to open the SDK's payment pages.
package net.calnero.paytm.nativesdk.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public interface FlowNavigator {
    void addPayFragment(int containerId, androidx.fragment.app.x0_2 fragmentManager, Bundle bundle);

    void killPaytmSDK();

    OneClickTransactionInfo oneClickTranscationListener();

    boolean openNativePlus(Intent intent, Context context);

    void openPayActivityNew(Intent intent, Context context);
}
