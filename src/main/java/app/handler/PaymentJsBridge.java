/*
 * Exposes methods to page JavaScript through @JavascriptInterface and routes what the page sends
 * back into the PaymentWebFragment it was built with. processResponse parses the page's JSON
 * result. A retryable error with a message is shown, either through PayUtility or through the
 * fragment's error handler. Anything else goes to the fragment's handleResponse. setOneClickToken
 * and setPaRes forward a page-supplied string to the helper from
 * DependencyProvider.getVisaHelper(), together with the key and value in the fragment's holder and
 * the merchant customer id. The only state is the fragment reference shared by all three methods.
 */
package app.handler;

import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import net.calnero.paytm.nativesdk.base.DependencyProvider;
import net.calnero.paytm.nativesdk.base.VisaHelper;
import net.calnero.paytm.nativesdk.transcation.PayUtility;

import org.json.JSONObject;

import callback.PaymentResponseListenerAdapter;
import payment.transaction.KeyValue;
import session.SessionHelper;

public final class PaymentJsBridge {
    /**
     * Fragment read by every bridge method for its context, errorHandler, cardInfo and holder
     * (key/value and session); it must outlive the web view that calls into this bridge.
     */
    public final PaymentWebFragment payment;

    public PaymentJsBridge(PaymentWebFragment paymentActivity) {
        this.payment = paymentActivity;
    }

    /**
     * WebView runs JavaScript-interface calls on a background thread, and synchronized makes
     * concurrent page calls to this method run one at a time on this bridge.
     */
    @JavascriptInterface
    public synchronized void processResponse(String str) {
        int i = PaymentWebFragment.requestCode;
        try {
            JSONObject jSONObject = new JSONObject(str);
            // The retry branch is taken only when retryAllowed is present and true and
            // errorMessage is present and non-empty. For example,
            // {"retryAllowed":true,"errorMessage":"x"} is shown as an error, while
            // {"retryAllowed":false} or a missing or empty errorMessage passes the raw string to
            // handleResponse.
            if (!jSONObject.has("retryAllowed") || !jSONObject.getBoolean("retryAllowed") || !jSONObject.has("errorMessage") || TextUtils.isEmpty(jSONObject.getString("errorMessage"))) {
                this.payment.handleResponse(str);
            } else if (DependencyProvider.getUtilitiesHelper().isServerSDK()) {
                // In server-SDK mode the retryable error is handed to PayUtility.b with the
                // fragment context, the raw JSON and the message, instead of the fragment's own
                // error UI.
                PayUtility.b(this.payment.context, str, jSONObject.getString("errorMessage"));
            } else {
                // Otherwise the fragment's error handler shows the message, passing true as its
                // second argument.
                this.payment.errorHandler.showError(jSONObject.getString("errorMessage"), true);
            }
        } catch (Exception e) {
            // Non-JSON input, or a retryAllowed value that is not a boolean, ends up here; the raw
            // string is still passed to handleResponse so the payment flow gets a result.
            PaymentWebFragment.logError(e, "processResponse");
            this.payment.handleResponse(str);
        }
    }

    @JavascriptInterface
    public void setOneClickToken(String str) {
        // The token is stored only when the fragment holds card info; otherwise the call does
        // nothing. The stored data is the holder's key and value, an empty string, the customer id
        // and the token.
        if (this.payment.cardInfo != null) {
            int i = PaymentWebFragment.requestCode;
            boolean z = this.payment.oneClickEnabled;
            KeyValue keyValue = this.payment.holder.keyValue;
            DependencyProvider.getVisaHelper().setEnrollmentData(keyValue.key, keyValue.value, "", DependencyProvider.getMerchantHelper().getCustomerId(), str);
        }
    }

    @JavascriptInterface
    public void setPaRes(String str) {
        int i = PaymentWebFragment.requestCode;
        // The adapter wraps this bridge so that the verification call below can report its result
        // back through it.
        PaymentResponseListenerAdapter paymentResponseListenerAdapter = new PaymentResponseListenerAdapter(this);
        VisaHelper visaHelper = DependencyProvider.getVisaHelper();
        PaymentWebFragment paymentWebFragment = this.payment;
        KeyValue keyValue = paymentWebFragment.holder.keyValue;
        String str2 = keyValue.key;
        String str3 = keyValue.value;
        // The page-supplied string is the fourth argument. The session token and session id both
        // come from the same holder session as the key and value.
        visaHelper.verifyDevice(str2, str3, "", str, SessionHelper.getSessionToken(paymentWebFragment.holder.session), DependencyProvider.getMerchantHelper().getCustomerId(), SessionHelper.getSessionId(paymentWebFragment.holder.session), paymentResponseListenerAdapter);
    }
}
