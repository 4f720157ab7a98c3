package app.util;

import bg.DateRange;
import kotlin.Pair;

public final class BundleChecker {
    /** The current calendar month as (start, end) in epoch milliseconds. */
    public static Pair<Long, Long> currentMonthRange() {
        DateRange range = y5.BundleChecker.getMonthRange();
        return new Pair<>(range.start, range.end);
    }
}
