package text;

/** The limit check of Kotlin's split: a limit below zero is an error. */
public final class StringChecks {

    private StringChecks() {
    }

    public static void checkLimit(int limit) {
        if (limit < 0) {
            throw new IllegalArgumentException("Limit must be non-negative, but was " + limit);
        }
    }
}
