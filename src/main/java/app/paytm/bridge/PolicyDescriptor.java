/*
 * Abstract policy entry extending PolicyFactory, which subclasses describe by name, priority,
 * availability and a config parser. Equality is identity, and the string form lists the three
 * descriptive values.
 */
package app.paytm.bridge;

import balancer.PolicyFactory;

import com.google.android.gms.internal.ads.iy0;
import com.google.android.gms.internal.ads.TaskAndMaterialHelpers;

import java.util.Map;

public abstract class PolicyDescriptor extends PolicyFactory {
    public abstract String getPolicy();

    public abstract int getPriority();

    public abstract boolean isAvailable();

    public abstract ParsedConfig parseConfig(Map map);

    @Override
    public final boolean equals(Object obj) {
        return this == obj;
    }

    @Override
    public final int hashCode() {
        return super.hashCode();
    }

    @Override
    public final String toString() {
        iy0 helper = TaskAndMaterialHelpers.toStringHelper(this);
        helper.c(getPolicy(), "policy");
        helper.d(String.valueOf(getPriority()), "priority");
        helper.b("available", isAvailable());
        return helper.toString();
    }
}
