// Stand-in for the Paytm native SDK's string helpers (Kotlin StringsKt) (renamed text.StringUtils in the code; Paytm SDK, not served).
package text;

public final class StringUtils {
    private StringUtils() {
    }

    public static boolean equals(String a, String b, boolean ignoreCase) {
        return kotlin.text.StringsKt.equals(a, b, ignoreCase);
    }

    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
