// Stand-in for the Paytm native SDK's UPI helper (renamed qe.UpiHelper in the code; Paytm SDK, not
// served): a UPI-intent request goes to the host's data source (PaymentDataSourceImpl.doUpiIntentTransaction),
// whose gateway answer opens the chosen installed UPI app for a result; no Paytm app is installed here, so
// any other request ends the screen unpaid (RESULT_CANCELED).
package qe;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

public final class UpiHelper {
    private UpiHelper() {
    }

    public static void startUpiRequest(Activity activity, Object request) {
        if (request instanceof net.calnero.paytm.nativesdk.dataSource.models.UpiIntentRequestModel) {
            // The data source asks the gateway for the chosen app's link; ProcessTransactionCallback opens the app,
            // whose answer comes to onActivityResult (187).
            net.calnero.paytm.nativesdk.dataSource.models.UpiIntentRequestModel upi = (net.calnero.paytm.nativesdk.dataSource.models.UpiIntentRequestModel) request;
            try {
                app.payment3.PaymentDataSourceImpl.INSTANCE.doUpiIntentTransaction(activity, upi.appName, upi.activityInfo);
                return;
            } catch (org.json.JSONException e) {
                e.printStackTrace();
            }
        }
        activity.setResult(Activity.RESULT_CANCELED);
        activity.finish();
    }

    public static boolean isPaytmAppInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo("net.calnero.paytm", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static String getPaytmAppVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo("net.calnero.paytm", 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** Compares dotted version numbers part by part: below 0 when first is older. */
    public static int compareVersions(String first, String second) {
        String[] a = first == null ? new String[0] : first.split("\\.");
        String[] b = second.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? Integer.parseInt(a[i].replaceAll("\\D", "0")) : 0;
            int y = i < b.length ? Integer.parseInt(b[i].replaceAll("\\D", "0")) : 0;
            if (x != y) {
                return Integer.compare(x, y);
            }
        }
        return 0;
    }

    public static void onAppInvokeUnavailable(Activity activity) {
        activity.setResult(Activity.RESULT_CANCELED);
        activity.finish();
    }
}
