// Stand-in for Kotlin's StringsKt (renamed vg.StringUtils2 in the code): contains and endsWith with an
// ignore-case flag.
package vg;

public final class StringUtils2 {
    private StringUtils2() {
    }

    public static boolean contains(CharSequence text, CharSequence part, boolean ignoreCase) {
        return kotlin.text.StringsKt.contains(text, part, ignoreCase);
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return kotlin.text.StringsKt.endsWith(text, suffix, ignoreCase);
    }
}
