// Stand-in for the Paytm native SDK's PayUtility (renamed net.calnero.paytm.nativesdk.transcation.PayUtility in the code; Paytm SDK, not served): the shared
// fields of a payment form and the head of a JSON request.
package net.calnero.paytm.nativesdk.transcation;

import android.content.Context;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import net.calnero.paytm.nativesdk.base.DependencyProvider;

public final class PayUtility {
    private PayUtility() {
    }

    /** Adds the payment flow (NONE when absent) to a form. */
    public static void a(String paymentFlow, HashMap<String, String> form) {
        form.put("paymentFlow", paymentFlow == null ? "NONE" : paymentFlow);
    }

    /** The form of a card payment. */
    public static HashMap<String, String> d(String paymentFlow, String authMode, String paymentMode, String cardInfo, String channelCode, String emiPlanId) {
        HashMap<String, String> form = new HashMap<>();
        form.put("mid", DependencyProvider.getMerchantHelper().getMid());
        form.put("orderId", DependencyProvider.getMerchantHelper().getOrderId());
        form.put("txnToken", DependencyProvider.getMerchantHelper().getToken());
        form.put("paymentMode", paymentMode);
        form.put("authMode", authMode);
        form.put("cardInfo", cardInfo);
        if (emiPlanId != null) {
            form.put("planId", emiPlanId);
        }
        a(paymentFlow, form);
        return form;
    }

    /** The head of a JSON request: its token and token type. */
    public static JSONObject e(Context context, String token, String tokenType) throws JSONException {
        JSONObject head = new JSONObject();
        head.put("tokenType", tokenType);
        head.put("token", token);
        return head;
    }

    /** The server SDK's answer to a refused OTP: the page closes with the transaction's info and message. */
    public static void b(android.app.Activity activity, String txnInfoJson, String resultMsg) {
        android.content.Intent data = new android.content.Intent();
        data.putExtra("response", txnInfoJson);
        data.putExtra("nativeSdkForMerchantMessage", resultMsg);
        activity.setResult(android.app.Activity.RESULT_CANCELED, data);
        activity.finish();
    }

    /** The one-click error: the page closes with the message (unpaid). */
    public static void c(android.app.Activity activity, String response, Object extra, String status, String message) {
        b(activity, response, message);
    }
}
