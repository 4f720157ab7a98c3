package dates;

/** A numerology page: the ddMMyyyy numbers from start to end (both included) open url. */
public final class DateRange {
    public final int start;
    public final int end;
    public final String title;
    public final Object url;

    public DateRange(int start, int end, String title, String url) {
        this.start = start;
        this.end = end;
        this.title = title;
        this.url = url;
    }
}
