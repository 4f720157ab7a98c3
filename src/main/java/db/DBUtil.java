package db;

/** The text that the numerology name screen shares (its page), kept for the share dialog. */
public final class DBUtil {
    public static String position1;

    private DBUtil() {
    }
}
