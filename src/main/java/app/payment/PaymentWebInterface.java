/*
 * Receives a status string from the payment page through a JavaScript bridge and closes
 * Payment_Webview based on it. A "TXN_SUCCESS" status first records the product id in the
 * "purchased_book" preference. The "TXN_FROM" preference then decides between restarting
 * MainProductView and finishing with preference flags left for the previous screen.
 */
package app.payment;

import android.content.Intent;
import android.webkit.JavascriptInterface;

import brinoria.pdf.store.library.MainProductView;
import brinoria.pdf.store.library.Payment_Webview;

public final class PaymentWebInterface {

    public final Payment_Webview activity;

    public PaymentWebInterface(Payment_Webview payment_Webview) {
        this.activity = payment_Webview;
    }

    @JavascriptInterface
    public void showToast(String message) {
        System.out.println("webview interface : " + message);
        Payment_Webview payment_Webview = this.activity;
        if (message.equals("TXN_SUCCESS")) {
            // "purchased_book" is a comma-separated list: an empty value becomes "12", and a
            // second purchase of 34 makes it "12,34".
            if (payment_Webview.prefs.getPref(payment_Webview, "purchased_book").equals("")) {
                payment_Webview.prefs.setPref(payment_Webview, "purchased_book", payment_Webview.productId);
            } else {
                payment_Webview.prefs.setPref(payment_Webview, "purchased_book", payment_Webview.prefs.getPref(payment_Webview, "purchased_book") + "," + payment_Webview.productId);
            }
            // launchPaymentWebview clears TXN_FROM before opening the webview, so payments started
            // there take the else branch.
            if (payment_Webview.prefs.getPref(payment_Webview, "TXN_FROM").equals("OTP")) {
                payment_Webview.prefs.setIntPref(payment_Webview, "deeb_link_via", 1);
                Intent intent = new Intent(payment_Webview, (Class<?>) MainProductView.class);
                // NEW_TASK with CLEAR_TOP brings MainProductView to the front and removes any
                // activities above it.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                payment_Webview.startActivity(intent);
                payment_Webview.finish();
            } else {
                payment_Webview.prefs.setPref(payment_Webview, "but_click_load", "onload");
                // The tab position is 1 after a success and 0 after any other message.
                payment_Webview.prefs.setIntPref(payment_Webview, "tabs_pos_but_click", 1);
                payment_Webview.finish();
            }
        } else if (payment_Webview.prefs.getPref(payment_Webview, "TXN_FROM").equals("OTP")) {
            payment_Webview.prefs.setIntPref(payment_Webview, "deeb_link_via", 1);
            Intent intent = new Intent(payment_Webview, (Class<?>) MainProductView.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            payment_Webview.startActivity(intent);
            payment_Webview.finish();
        } else {
            payment_Webview.prefs.setPref(payment_Webview, "but_click_load", "onload");
            payment_Webview.prefs.setIntPref(payment_Webview, "tabs_pos_but_click", 0);
            payment_Webview.finish();
        }
    }
}
