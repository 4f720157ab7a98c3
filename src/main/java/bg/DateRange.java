package bg;

/** A period in epoch milliseconds, both ends included. */
public final class DateRange {
    public final Long start;
    public final Long end;

    public DateRange(long start, long end) {
        this.start = start;
        this.end = end;
    }
}
