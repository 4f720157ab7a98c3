/*
 * A Consumer whose behaviour is set by mode. Mode 0 ignores every input and reports itself as
 * EmptyConsumer. Any other mode casts the input to Throwable, wraps it in a PaymentHttpClient and
 * passes it to TaskAndMaterialHelpers.onError.
 */
package app.consumers;

import app.payment.PaymentHttpClient;

import com.google.android.gms.internal.ads.TaskAndMaterialHelpers;

import functional.Consumer;

public final class ErrorConsumer implements Consumer {
    public final int mode;

    public ErrorConsumer(int mode) {
        this.mode = mode;
    }

    @Override
    public void accept(Object o) {
        if (mode == 0) return;
        Throwable d = (Throwable) o;
        TaskAndMaterialHelpers.onError(new PaymentHttpClient(d));
    }

    @Override
    public String toString() {
        if (mode == 0) return "EmptyConsumer";
        return super.toString();
    }
}
