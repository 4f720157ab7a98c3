/*
 * Exposes a JavaScript-callable method to the payment web page. The page closes the payment screen
 * by calling showToast with exit_page; any other text is only printed.
 */
package app.registration;

import android.webkit.JavascriptInterface;

import brinoria.telugu.calendar.modules.online_horoscope.activity.OnlineHoroscpePaymentActivity;

public final class PaymentJsInterface {

    public final OnlineHoroscpePaymentActivity activity;

    public PaymentJsInterface(OnlineHoroscpePaymentActivity activity) {
        this.activity = activity;
    }

    @JavascriptInterface
    public void showToast(String toast) {
        System.out.println("webview interface : " + toast);
        if (toast.equals("exit_page")) {
            activity.finish();
        }
    }
}
