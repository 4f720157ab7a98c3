/*
 * Compares two Comparable values in their own ascending order and rejects null arguments. reversed
 * returns the ReverseOrder singleton, whose reversed returns this one.
 */
package ordering;

import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;

public final class NaturalOrder implements Comparator {
    public static final NaturalOrder INSTANCE = new NaturalOrder();

    @Override
    public final int compare(Object first, Object second) {
        Comparable a = (Comparable) first;
        Comparable b = (Comparable) second;
        Intrinsics.checkNotNullParameter(a, "a");
        Intrinsics.checkNotNullParameter(b, "b");
        return a.compareTo(b);
    }

    @Override
    public final Comparator reversed() {
        return ReverseOrder.INSTANCE;
    }
}
