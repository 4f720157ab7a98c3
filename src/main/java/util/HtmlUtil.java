package util;

import kotlin.text.StringsKt;

/** Text helper of the porutham screen: Kotlin's trimIndent for Java callers. */
public final class HtmlUtil {
    private HtmlUtil() {
    }

    public static String trimIndent(String text) {
        return StringsKt.trimIndent(text);
    }
}
