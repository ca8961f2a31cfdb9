/*
 * Compares locales loosely for matching purposes. Exact equality wins. Otherwise the languages
 * must match, pseudo-locales never match anything else, and the likely-subtag forms from IcuCompat
 * are compared. Simple country rules are used when maximization gives nothing.
 */
package solretia;

import java.util.Locale;

public class LocaleUtils {

    /**
     * en-XA and ar-XB are treated as pseudo-locales.
     */
    private static final Locale[] PSEUDO_LOCALES = {
            new Locale("en", "XA"),
            new Locale("ar", "XB"),
    };

    private LocaleUtils() {
    }

    static boolean isSameLocale(Locale one, Locale two) {
        if (one.equals(two)) {
            return true;
        }
        if (!one.getLanguage().equals(two.getLanguage())) {
            return false;
        }

        if (isPseudoLocale(one) || isPseudoLocale(two)) {
            return false;
        }

        // Only one's maximized form is tested for emptiness, so the argument order matters.
        String maximizedOne = IcuCompat.maximizeLocale(one);
        if (maximizedOne.isEmpty()) {
            String oneCountry = one.getCountry();
            // For example, with an empty maximization, en versus en-GB matches, but en-GB versus
            // en does not.
            return oneCountry.isEmpty() || oneCountry.equals(two.getCountry());
        } else {
            String maximizedTwo = IcuCompat.maximizeLocale(two);
            return maximizedOne.equals(maximizedTwo);
        }
    }

    private static boolean isPseudoLocale(Locale locale) {
        for (Locale l : PSEUDO_LOCALES) {
            if (l.equals(locale)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Parses a BCP 47 tag with Locale.forLanguageTag.
     */
    static Locale toLocale(String tag) {
        return Locale.forLanguageTag(tag);
    }
}
