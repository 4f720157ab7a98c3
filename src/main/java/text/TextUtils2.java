/*
 * Provides static helpers for building strings, reading lengths and numbers from TextViews,
 * prefixing a TextView's text and making a one-entry Bundle. Many methods are plain aliases of one
 * another kept under extra names. The protected constructor lets Strings' helpers and
 * strings.TextUtils2 inherit them.
 */
package text;

import android.os.Bundle;
import android.widget.TextView;

/** Small string-building, text-length and bundle helpers shared by many screens. */
public class TextUtils2 {

    protected TextUtils2() {
    }

    /** All parts joined as text. */
    public static String concat(Object... parts) {
        // Each part is appended through StringBuilder.append(Object), so a null part becomes
        // "null" and an empty array gives "".
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    public static String buildPath(StringBuilder builder, String directory, String name) {
        // This appends to the caller's builder, which keeps the added text afterwards. No
        // separator is inserted, so directory must end with one.
        return builder.append(directory).append(name).toString();
    }

    public static String join(Object first, String separator, Object second) {
        // String concatenation turns a null first or second into "null".
        return first + separator + second;
    }

    public static String appendAndBuild(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static StringBuilder newBuilder(String text, String suffix) {
        return new StringBuilder().append(text).append(suffix);
    }

    public static StringBuilder appendLine(String text, String suffix) {
        // Despite its name, this adds no line break and is the same as newBuilder(text, suffix).
        return newBuilder(text, suffix);
    }

    public static StringBuilder newBuilder(String prefix, int number, String suffix) {
        return new StringBuilder().append(prefix).append(number).append(suffix);
    }

    public static StringBuilder builderOf(String prefix, int number, String suffix) {
        return newBuilder(prefix, number, suffix);
    }

    public static StringBuilder startBuilder(String first, int value, String second, int value2, String third) {
        // For example, ("Page ", 2, " of ", 5, "") builds "Page 2 of 5".
        return new StringBuilder().append(first).append(value).append(second).append(value2).append(third);
    }

    public static StringBuilder startBuilder(String first, String second) {
        return newBuilder(first, second);
    }

    /** Always throws: the caller reached a state its owner (value) does not allow. */
    public static void fail(Object value) {
        // A null value gives the message "null".
        throw new IllegalStateException(String.valueOf(value));
    }

    /** Throws NullPointerException for a missing value. */
    public static void checkValue(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    public static String appendParam(StringBuilder builder, String name, Object value) {
        return builder.append(name).append(value).toString();
    }

    public static int length(TextView view) {
        // Counts every character shown, including leading and trailing spaces, while trimmedLength
        // excludes those.
        return view.getText().length();
    }

    public static int textLength(TextView view) {
        return length(view);
    }

    public static int trimmedLength(TextView view) {
        return view.getText().toString().trim().length();
    }

    public static float parseFloat(TextView view) {
        // Throws NumberFormatException for empty or non-numeric text. Surrounding whitespace is
        // accepted by Float.parseFloat.
        return Float.parseFloat(view.getText().toString());
    }

    public static void setPrefixedText(String prefix, Object text, TextView view) {
        // A null text shows as the prefix followed by "null".
        view.setText(prefix + text);
    }

    public static void setDurationText(String prefix, Object text, TextView view) {
        setPrefixedText(prefix, text, view);
    }

    public static void setLabelId(String prefix, Object id, TextView view) {
        setPrefixedText(prefix, id, view);
    }

    public static Bundle bundleOf(String key, String value) {
        // Returns a new Bundle with one string entry on each call. newBundle and createBundle
        // return the same result.
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    public static Bundle newBundle(String key, String value) {
        return bundleOf(key, value);
    }

    public static Bundle createBundle(String key, String value) {
        return bundleOf(key, value);
    }
}
