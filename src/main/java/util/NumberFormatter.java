package util;

/** The same helpers as v3.NumberFormatter, under the name this package's callers import. */
public class NumberFormatter extends v3.NumberFormatter {
    /** A number as its text (the verified mobile number the login keeps). */
    public static String format(String value) {
        return String.valueOf(value);
    }
}
