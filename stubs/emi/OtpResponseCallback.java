// Stand-in for the Paytm native SDK's EMI request body (renamed emi.OtpResponseCallback in the code; Paytm SDK, not served).
package emi;

import org.json.JSONException;
import org.json.JSONObject;

public final class OtpResponseCallback {
    private OtpResponseCallback() {
    }

    public static String buildParams(String channelCode, String emiType) {
        try {
            return new JSONObject().put("channelCode", channelCode).put("emiType", emiType).toString();
        } catch (JSONException e) {
            return "{}";
        }
    }
}
