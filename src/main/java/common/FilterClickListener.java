package common;

/** Marker parameter of the synthetic Companion constructors (never instantiated). */
public final class FilterClickListener {
    private FilterClickListener() {
    }
}
