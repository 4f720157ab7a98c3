package y5;

import java.util.Calendar;

import bg.DateRange;

public final class BundleChecker {
    /** The current calendar month, from the 1st at 00:00:00.000 to its last day at 23:59:59.999. */
    public static DateRange getMonthRange() {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.DAY_OF_MONTH, 1);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        long start = cal.getTimeInMillis();
        cal.add(Calendar.MONTH, 1);
        return new DateRange(start, cal.getTimeInMillis() - 1);
    }
}
