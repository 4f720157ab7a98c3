package flags;

/** Process-wide switches. */
public final class FlagHolder {
    /** Raised when a cash book entry was saved or deleted; the list reloads once on its next refresh and lowers it. */
    public static boolean enabled;
    /** Debug logging of the payment SDK; off. */
    public static boolean debugEnabled;
}
