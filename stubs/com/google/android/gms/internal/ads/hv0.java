// Stand-in for an SDK internal (renamed in the code) that app/support/AppEventHandler.java, an R8-merged class, implements or calls:
// compile-only; it holds just the members called, with default values (the SDK itself does not run here).
package com.google.android.gms.internal.ads;

public interface hv0 {

    default stream.Framer setCompressor(app.paytm.bridge.Compressor a0) {
        return null;
    }

    default void onCodeChanged(int a0) {
    }

    default void writePayload(java.io.InputStream a0) {
    }

    default void close() {
    }

    default void flush() {
    }

    default boolean isClosed() {
        return false;
    }

    default void onPurchasesUpdated2(results.TaskResult a0, java.util.List a1) {
    }

    default Object zza_8(Object a0) {
        return null;
    }

    default void zza(Object a0) {
    }
}
