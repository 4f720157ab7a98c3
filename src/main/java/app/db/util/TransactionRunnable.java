/*
 * Runs one of three deferred actions chosen by type, casting payload and argument to what that
 * action needs. Type 0 handles an HTTP Response and finishes the activity hosting the web view.
 * Type 1 loads a URL string into a fragment's web view. Any other type calls send on a
 * PaymentRequestSender with an Activity. Mismatched argument types fail with ClassCastException.
 */
package app.db.util;

import android.app.Activity;

import com.paytm.pgsdk.PaytmWebView;

import handler.ResponseProcessor;
import okhttp3.Response;
import response.TransactionResponse;

public final class TransactionRunnable implements Runnable {
    public final Object argument;
    public final Object payload;
    public final int type;

    public TransactionRunnable(Object payload, Object argument, int type) {
        this.type = type;
        this.payload = payload;
        this.argument = argument;
    }

    @Override
    public final void run() {
        int type = this.type;
        Object argument = this.argument;
        Object payload = this.payload;
        switch (type) {
            case 0:
                PaymentFragment paymentFragment = TransactionManager.getInstance().getPaymentFragment();
                try {
                    // After a 200 response is processed, throw null raises a NullPointerException
                    // that the catch absorbs, so every path through this block continues to the
                    // null callback and the finish. A non-200 body is closed to release the
                    // connection.
                    if (((Response) argument).code() == 200 && ((Response) argument).body() != null) {
                        ResponseProcessor.process(new com.google.gson.o_2().c(TransactionResponse.class, ((Response) argument).body().string()));
                        throw null;
                    } else if (((Response) argument).body() != null) {
                        ((Response) argument).body().close();
                    }
                } catch (Exception ignored) {
                    // Any failure is reported below as an empty response
                }
                paymentFragment.onTransactionResponse(null);
                ((Activity) ((PaytmWebView) ((PaytmWebHolder) payload).webView).getContext()).finish();
                return;
            case 1:
                MonthFragmentModern paymentFragment2 = (MonthFragmentModern) payload;
                paymentFragment2.webView.loadUrl((String) argument);
                return;
            default:
                PaymentRequestSender sender = (PaymentRequestSender) payload;
                sender.send((Activity) argument);
                return;
        }
    }
}
