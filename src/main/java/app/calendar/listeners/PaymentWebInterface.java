/*
 * Exposes showToast to JavaScript in the payment web view through @JavascriptInterface: the
 * message exit_page finishes the Payment_Webview activity, and every message is printed to
 * standard output.
 */
package app.calendar.listeners;

import android.webkit.JavascriptInterface;

import brinoria.telugu.calendar.modules.mugurthaalu.activity.Payment_Webview;

public final class PaymentWebInterface {
    public final Payment_Webview activity;

    public PaymentWebInterface(Payment_Webview payment_Webview) {
        this.activity = payment_Webview;
    }

    @JavascriptInterface
    public void showToast(String message) {
        System.out.println("webview interface : " + message);
        if (message.equals("exit_page")) {
            this.activity.finish();
        }
    }
}
