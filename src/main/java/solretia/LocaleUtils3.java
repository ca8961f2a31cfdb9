/*
 * Parses locale strings and derives locale lists. parseLocale handles null, empty and
 * underscore-first strings itself and passes other input to parseLocaleSplit, which checks each
 * part with isLanguageCode, isCountryCode and isVariantCode; invalid input raises
 * IllegalArgumentException with a fixed prefix followed by the input. getCandidateList builds a
 * fallback chain from most to least specific, and the two getLocalesFor methods filter
 * AvailableLocales.localeList once per code, keeping the unmodifiable result in a static
 * concurrent cache.
 */
package solretia;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public class LocaleUtils3 {
    /**
     * Keyed by country code and used only by getLocalesForCountry; countryLocaleCache below is
     * keyed by language code.
     */
    private static final ConcurrentMap<String, List<Locale>> languageLocaleCache = new ConcurrentHashMap();
    private static final ConcurrentMap<String, List<Locale>> countryLocaleCache = new ConcurrentHashMap();

    public static Locale parseLocale(String str) {
        if (str == null)
            return null;
        final String EMPTY_STRING = "".intern();
        if (str.isEmpty())
            return new Locale(EMPTY_STRING, EMPTY_STRING);
        // Input containing this single character is rejected before any length checks.
        char[] forbiddenChars = {(char) (0xffffb965 ^ 0xffffb946)};
        boolean bool = str.contains(new String(forbiddenChars).intern());
        char[] prefixChars = new char[23];
        prefixChars[11] = (char) (0x3d6c ^ 0x3d0d);
        prefixChars[0] = (char) (prefixChars[11] ^ 0x28);
        prefixChars[19] = (char) (prefixChars[11] ^ 0);
        prefixChars[2] = (char) (prefixChars[0] ^ 0x3f);
        prefixChars[6] = (char) (prefixChars[11] ^ 5);
        prefixChars[12] = (char) (prefixChars[6] ^ 8);
        prefixChars[16] = (char) (prefixChars[2] ^ 0x19);
        prefixChars[14] = (char) (prefixChars[16] ^ 0x4f);
        prefixChars[4] = (char) (prefixChars[2] ^ 0x1a);
        prefixChars[8] = (char) (prefixChars[19] ^ 0xd);
        prefixChars[22] = (char) (prefixChars[2] ^ 0x56);
        prefixChars[13] = (char) (prefixChars[14] ^ 0x45);
        prefixChars[7] = (char) (prefixChars[6] ^ 0x44);
        prefixChars[5] = (char) (prefixChars[11] ^ 8);
        prefixChars[9] = (char) (prefixChars[2] ^ 0x19);
        prefixChars[21] = (char) (prefixChars[0] ^ 0x73);
        prefixChars[18] = (char) (prefixChars[6] ^ 9);
        prefixChars[17] = (char) (prefixChars[11] ^ 0x13);
        prefixChars[1] = (char) (prefixChars[14] ^ 0x4e);
        prefixChars[3] = (char) (prefixChars[19] ^ 0);
        prefixChars[10] = (char) (prefixChars[9] ^ 0xc);
        prefixChars[15] = (char) (prefixChars[17] ^ 0x14);
        prefixChars[20] = (char) (prefixChars[4] ^ 0x18);
        // errorPrefix is prepended to the input in every rejection that follows.
        final String errorPrefix = new String(prefixChars).intern();
        if (bool) {
            throw new IllegalArgumentException(errorPrefix + str);
        }
        int i = str.length();
        // Any string shorter than two characters is rejected.
        if (i < 2) {
            throw new IllegalArgumentException(errorPrefix + str);
        }
        // A leading underscore means no language: two uppercase letters follow as the country. For
        // example, _GB gives country GB only, _GB_X gives country GB with variant X, and
        // four-character forms such as _GBX or _GB_ are rejected.
        if (str.charAt(0) == '_') {
            if (i < 3) {
                throw new IllegalArgumentException(errorPrefix + str);
            }
            char c1 = str.charAt(1);
            char c2 = str.charAt(2);
            if ((!Character.isUpperCase(c1)) || (!Character.isUpperCase(c2))) {
                throw new IllegalArgumentException(errorPrefix + str);
            }
            if (i == 3) {
                return new Locale(EMPTY_STRING, str.substring(1, 3));
            }
            if (i < 5) {
                throw new IllegalArgumentException(errorPrefix + str);
            }
            if (str.charAt(3) != '_') {
                throw new IllegalArgumentException(errorPrefix + str);
            }
            return new Locale(EMPTY_STRING, str.substring(1, 3), str.substring(4));
        }
        return parseLocaleSplit(str);
    }

    private static Locale parseLocaleSplit(String str) {
        char[] prefixChars = new char[23];
        prefixChars[10] = (char) (0xffffdd73 ^ 0xffffdd10);
        prefixChars[11] = (char) (prefixChars[10] ^ 2);
        prefixChars[0] = (char) (prefixChars[10] ^ 0x2a);
        prefixChars[14] = (char) (prefixChars[10] ^ 0x43);
        prefixChars[4] = (char) (prefixChars[11] ^ 0xd);
        prefixChars[19] = (char) (prefixChars[11] ^ 0);
        prefixChars[9] = (char) (prefixChars[4] ^ 3);
        prefixChars[6] = (char) (prefixChars[14] ^ 0x44);
        prefixChars[17] = (char) (prefixChars[6] ^ 0x16);
        prefixChars[21] = (char) (prefixChars[14] ^ 0x1a);
        prefixChars[5] = (char) (prefixChars[21] ^ 0x53);
        prefixChars[13] = (char) (prefixChars[9] ^ 0xa);
        prefixChars[8] = (char) (prefixChars[5] ^ 5);
        prefixChars[7] = (char) (prefixChars[9] ^ 0x4f);
        prefixChars[12] = (char) (prefixChars[14] ^ 0x4c);
        prefixChars[1] = (char) (prefixChars[9] ^ 1);
        prefixChars[16] = (char) (prefixChars[21] ^ 0x55);
        prefixChars[15] = (char) (prefixChars[16] ^ 9);
        prefixChars[22] = (char) (prefixChars[16] ^ 0x4f);
        prefixChars[3] = (char) (prefixChars[21] ^ 0x5b);
        prefixChars[18] = (char) (prefixChars[6] ^ 9);
        prefixChars[2] = (char) (prefixChars[19] ^ 0x17);
        prefixChars[20] = (char) (prefixChars[12] ^ 0x18);
        final String errorPrefix = new String(prefixChars).intern();
        // A bare two- or three-letter lowercase code such as en becomes a language-only locale
        // before any splitting.
        if (isLanguageCode(str)) {
            return new Locale(str);
        }
        char[] separatorChars = {(char) (0xfffff1d6 ^ 0xfffff189)};
        // Limit -1 keeps trailing empty parts, so a trailing separator leaves an empty last part;
        // with three parts, that fails the non-empty variant check.
        String[] parts = str.split(new String(separatorChars).intern(), -1);
        String str1 = parts[0];
        // Only two or three parts can succeed; any other count, or a failed part check, falls
        // through to the exception.
        switch (parts.length) {
            case 2:
                String str2 = parts[1];
                // The second part may be two uppercase letters or three digits, as StringPadder
                // judges them; for example en with GB gives Locale(en, GB).
                if (isLanguageCode(str1) && (isCountryCode(str2) || isVariantCode(str2))) {
                    return new Locale(str1, str2);
                }
                break;
            case 3:
                String str3 = parts[1];
                String str4 = parts[2];
                // With three parts the middle may also be empty, so a language, an empty country
                // and a non-empty variant are accepted.
                if (isLanguageCode(str1) && (str3.isEmpty() || isCountryCode(str3) || isVariantCode(str3)) && !str4.isEmpty()) {
                    return new Locale(str1, str3, str4);
                }
                break;
        }
        throw new IllegalArgumentException(errorPrefix + str);
    }

    private static boolean isLanguageCode(String str) {
        // Case checking is delegated to StringPadder; only the length limits of two or three are
        // checked here.
        return (StringPadder.isAllLowerCase(str)) && ((str.length() == 2) || (str.length() == 3));
    }

    private static boolean isCountryCode(String str) {
        return (StringPadder.isAllUpperCase(str)) && (str.length() == 2);
    }

    private static boolean isVariantCode(String str) {
        return (StringPadder.isNumeric(str)) && (str.length() == 3);
    }

    public static List<Locale> getCandidateLocales(Locale locale) {
        // Passing the locale as its own default means the default is already in the list and is
        // never appended a second time.
        return getCandidateList(locale, locale);
    }

    /**
     * Builds the list most specific first: the locale, then language plus country if a variant is
     * present, then language alone if a country is present, then the default if it is not already
     * listed. For example fr_CA_X with default en gives fr_CA_X, fr_CA, fr, en. A null locale
     * yields an empty list.
     */
    public static List<Locale> getCandidateList(Locale lc, Locale defaultLocale) {
        final String EMPTY_STRING = "".intern();
        ArrayList list = new ArrayList(4);
        if (lc != null) {
            list.add(lc);
            if (!lc.getVariant().isEmpty()) {
                String str1 = lc.getLanguage();
                String str2 = lc.getCountry();
                list.add(new Locale(str1, str2));
            }
            if (!lc.getCountry().isEmpty()) {
                String str = lc.getLanguage();
                list.add(new Locale(str, EMPTY_STRING));
            }
            if (!list.contains(defaultLocale)) {
                list.add(defaultLocale);
            }
        }
        return Collections.unmodifiableList(list);
    }

    public static List<Locale> getAvailableLocaleList() {
        return AvailableLocales.localeList;
    }

    public static Set<Locale> getAvailableLocaleSet() {
        return AvailableLocales.localeSet;
    }

    public static boolean isAvailableLocale(Locale lc) {
        // Linear lookup in the available locale list.
        return getAvailableLocaleList().contains(lc);
    }

    public static List<Locale> getLocalesForCountry(String countryCode) {
        if (countryCode == null) {
            return Collections.emptyList();
        }
        // Looks in the cache first, so the available list is filtered only on the first request
        // for a code.
        List list = languageLocaleCache.get(countryCode);
        if (list == null) {
            ArrayList matches = new ArrayList();
            Iterator iterator = getAvailableLocaleList().iterator();
            while (iterator.hasNext()) {
                Locale lc = (Locale) iterator.next();
                // Only variant-free locales with exactly this country match.
                if ((countryCode.equals(lc.getCountry())) && (lc.getVariant().isEmpty())) {
                    matches.add(lc);
                }
            }
            list = Collections.unmodifiableList(matches);
            // putIfAbsent followed by a re-read means concurrent first callers all return
            // whichever list was stored first, and any list built in parallel is discarded.
            languageLocaleCache.putIfAbsent(countryCode, list);
            list = languageLocaleCache.get(countryCode);
        }
        return list;
    }

    public static List<Locale> getLocalesForLanguage(String languageCode) {
        if (languageCode == null) {
            return Collections.emptyList();
        }
        List list = countryLocaleCache.get(languageCode);
        if (list == null) {
            ArrayList matches = new ArrayList();
            Iterator iterator = getAvailableLocaleList().iterator();
            while (iterator.hasNext()) {
                Locale lc = (Locale) iterator.next();
                // Requires a non-empty country, so a language-only locale such as plain en is
                // excluded.
                if ((languageCode.equals(lc.getLanguage())) && (!lc.getCountry().isEmpty()) && (lc.getVariant().isEmpty())) {
                    matches.add(lc);
                }
            }
            list = Collections.unmodifiableList(matches);
            countryLocaleCache.putIfAbsent(languageCode, list);
            list = countryLocaleCache.get(languageCode);
        }
        return list;
    }
}
