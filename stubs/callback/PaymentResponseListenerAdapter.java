// Stand-in for a Paytm native SDK internal (renamed in the code) that app/handler/PaymentJsBridge.java, an R8-merged class, calls:
// compile-only; the listener of the device check, which answers to the bridge (the SDK's bank pages are not rebuilt here).
package callback;

import app.handler.PaymentJsBridge;
import net.calnero.paytm.nativesdk.base.VisaListener;

public final class PaymentResponseListenerAdapter implements VisaListener {
    public final PaymentJsBridge bridge;

    public PaymentResponseListenerAdapter(PaymentJsBridge bridge) {
        this.bridge = bridge;
    }
}
