// Stand-in for an SDK internal (renamed in the code) that app.network.NetworkHelper, an R8-merged class, implements or calls: Kotlin's removePrefix, as the code calls it (prefix first), and equals with ignoreCase.
package vg;

public final class p_2 {
    private p_2() {
    }

    /** Kotlin's String.equals(other, ignoreCase). */
    public static boolean r(String text, String other, boolean ignoreCase) {
        return text == null ? other == null : ignoreCase ? text.equalsIgnoreCase(other) : text.equals(other);
    }

    public static String L(String prefix, String text) {
        return text.startsWith(prefix) ? text.substring(prefix.length()) : text;
    }
}
