/*
 * Holds a volatile slot for a shared instance, a companion object, a mutable enabled flag that
 * starts false, and a static adapter built with arguments 17 and 0.
 */
package app.consent;

import app.paytm.bridge.PaytmCallbackAdapter;
import app.support.ConsentStateCompanion;

public final class ConsentState {
    public static volatile ConsentState instance;
    public static final ConsentStateCompanion Companion = new ConsentStateCompanion();
    public boolean enabled = false;

    public static final PaytmCallbackAdapter ADAPTER = new PaytmCallbackAdapter(17, 0);

}
