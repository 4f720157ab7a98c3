/*
 * Returns the locale's BCP 47 language tag via Locale.toLanguageTag.
 */
package app.adapters;

import java.util.Locale;

public abstract class LocaleUtils {
    public static String toLanguageTag(Locale locale) {
        return locale.toLanguageTag();
    }

}
