// Stand-in for an SDK internal (renamed in the code) that app/paytm/bridge/PolicyDescriptor.java, an R8-merged class, calls:
// a toString helper, "Name{name=value, ...}".
package com.google.android.gms.internal.ads;

public final class iy0 {
    private final StringBuilder text;
    private String separator = "";

    public iy0(String className) {
        text = new StringBuilder(className).append('{');
    }

    public void c(Object value, String name) {
        text.append(separator).append(name).append('=').append(value);
        separator = ", ";
    }

    public void d(String value, String name) {
        c(value, name);
    }

    public void b(String name, boolean value) {
        c(value, name);
    }

    @Override
    public String toString() {
        return text + "}";
    }
}
