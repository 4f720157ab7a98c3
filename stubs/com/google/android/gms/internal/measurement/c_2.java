// Stand-in for an SDK internal (renamed in the code) that app/core/multi/MultiRoleHolder.java, an R8-merged class, implements or calls:
// compile-only; it holds just the members called, with default values (the SDK itself does not run here).
package com.google.android.gms.internal.measurement;

public class c_2 implements Cloneable {
    public final String name;
    public final long timestamp;
    public final Object value;

    public c_2(String name, long timestamp, Object value) {
        this.name = name;
        this.timestamp = timestamp;
        this.value = value;
    }

    @Override
    public c_2 clone() {
        return new c_2(name, timestamp, value);
    }
}
