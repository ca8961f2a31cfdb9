/*
 * Converts a Locale to its BCP 47 language tag through Locale.toLanguageTag.
 */
package solretia;

import java.util.Locale;

class LocaleUtil {

    private LocaleUtil() {}

    static String languageTag(Locale locale) {
        return locale.toLanguageTag();
    }
}
