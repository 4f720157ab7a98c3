package payment;

import android.content.Context;
import android.content.SharedPreferences;

import net.calnero.paytm.nativesdk.BasePaytmSDK;

/** The payment SDK's own preferences (last bank, last UPI id); getInstance opens them once. */
public final class PaymentPrefs {
    public static SharedPreferences.Editor editor;

    public static void getInstance() {
        if (editor == null) {
            editor = BasePaytmSDK.getApplicationContext().getSharedPreferences("paytm_native_sdk", Context.MODE_PRIVATE).edit();
        }
    }
}
