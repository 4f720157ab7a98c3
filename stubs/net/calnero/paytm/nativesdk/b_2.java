// Stand-in for the Paytm native SDK's merchant data holder (renamed net.calnero.paytm.nativesdk.b_2 in
// the code; Paytm SDK, not served): a token, b amount, c mid, d order id, e SSO token, f callback url,
// g customer id, h whether Paytm Assist is on; b(amount) formats an amount with two decimals.
package net.calnero.paytm.nativesdk;

import java.util.Locale;

public final class b_2 {
    private static final b_2 INSTANCE = new b_2();
    public String a;
    public double b;
    public String c;
    public String d;
    public String e;
    public String f;
    public String g;
    public boolean h;

    public static b_2 a() {
        return INSTANCE;
    }

    public static String b(Double amount) {
        return String.format(Locale.US, "%.2f", amount);
    }
}
