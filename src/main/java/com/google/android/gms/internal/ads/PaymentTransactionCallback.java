/*
 * Receives the outcomes of a web payment through TransactionCallback and keeps the host screen and
 * a kind. A back-press cancel is the only outcome handed on to the host. Every other callback
 * writes one error-level log line under the tag "TAG".
 */
package com.google.android.gms.internal.ads;

import android.os.Bundle;
import android.util.Log;

import app.db.util.TransactionCallback;

import net.calnero.paytm.nativesdk.app.CardProcessTransactionListener;

/**
 * The web-payment callback of the payment screens (kind 0 PaymentFragment, 1 the PDF store's
 * MainActivity, 2 WebDetails, 3 WebDetailsSingle): a cancelled payment goes to the screen's own
 * cancel handler, and the other outcomes are logged.
 */
public final class PaymentTransactionCallback implements TransactionCallback {
    /**
     * The host must implement CardProcessTransactionListener, or a back-press cancel throws
     * ClassCastException.
     */
    public final Object host;
    public final int kind;

    public PaymentTransactionCallback(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void onTransactionResponse(Bundle bundle) {
        Log.e("TAG", "Response (onTransactionResponse) : " + bundle);
    }

    @Override
    public void networkNotAvailable() {
        Log.e("TAG", "networkNotAvailable");
    }

    @Override
    public void onErrorProceed(String message) {
        Log.e("TAG", "onErrorProceed " + message);
    }

    @Override
    public void clientAuthenticationFailed(String message) {
        Log.e("TAG", "clientAuthenticationFailed " + message);
    }

    @Override
    public void someUIErrorOccurred(String message) {
        Log.e("TAG", "someUIErrorOccurred " + message);
    }

    @Override
    public void onErrorLoadingWebPage(int code, String message, String url) {
        // Only the message is logged; code and url do not appear in the log line.
        Log.e("TAG", "onErrorLoadingWebPage " + message);
    }

    /**
     * The cast is made on each call, so a host of another type fails only when the user backs out.
     */
    @Override
    public void onBackPressedCancelTransaction() {
        ((CardProcessTransactionListener) host).onBackPressedCancelTransaction();
    }

    /**
     * A cancel reported with a message is only logged, so the host's cancel handler does not run
     * for it.
     */
    @Override
    public void onTransactionCancel(String message, Bundle bundle) {
        Log.e("TAG", "onTransactionCancel " + message);
    }
}
