// Stand-in for the Paytm native SDK's consent checkbox (Paytm SDK, not served): compile-only; it keeps
// whether the consent box is turned off (K) and the state the user last gave.
package net.calnero.paytm.nativesdk.common.widget;

public final class PaytmConsentCheckBox {
    public static boolean K;
    public static boolean checked;

    private PaytmConsentCheckBox() {
    }

    public static void a(boolean isChecked) {
        checked = isChecked;
    }
}
