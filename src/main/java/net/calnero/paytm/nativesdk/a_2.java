package net.calnero.paytm.nativesdk;

/** b() is the Paytm session. */
public final class a_2 {
    private static final a_2 INSTANCE = new a_2();
    /** The Paytm session's values: a opening-auto flag, d and e maps, f request id, g calling bridge, h and j listeners. */
    public boolean a;
    public Object d;
    public Object e;
    public Object f;
    public Object g;
    public Object h;
    public Object j;

    private a_2() {
    }

    public static a_2 b() {
        return INSTANCE;
    }
}
