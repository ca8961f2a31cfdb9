/*
 * Compares strings by their encoded forms. normalize keeps only letters and upper-cases them in
 * the English locale, and phoneticDifference encodes both strings and counts the positions where
 * the codes match.
 */
package solretia;

import java.util.Locale;

public final class PhoneticMatchUtils {
    PhoneticMatchUtils() {
    }

    static String normalize(String value) {
        if (value != null && value.length() != 0) {
            int l = value.length();
            char[] chars = new char[l];
            int newLen = 0;
            for (int i = 0; i < l; ++i) {
                if (Character.isLetter(value.charAt(i))) chars[newLen++] = value.charAt(i);
            }
            // If no character was dropped, the original string is upper-cased directly; "o'Neil"
            // keeps 5 of 6 chars and becomes "ONEIL". Null or empty input is returned unchanged.
            return newLen == l ? value.toUpperCase(Locale.ENGLISH) : new String(chars, 0, newLen).toUpperCase(Locale.ENGLISH);
        } else
            return value;
    }

    static int phoneticDifference(StringEncoder encoder, String string1, String string2) throws EncoderException {
        return matchCount(encoder.encode(string1), encoder.encode(string2));
    }

    /**
     * Counts positions equal in both codes up to the shorter length: "A123" against "A124" gives
     * 3, and either code null gives 0.
     */
    static int matchCount(String sdx1, String sdx2) {
        if (sdx1 == null || sdx2 == null) {
            return 0;
        }
        int l = Math.min(sdx1.length(), sdx2.length());
        int same = 0;
        for (int d = 0; d < l; ++d) {
            if (sdx1.charAt(d) == sdx2.charAt(d)) {
                ++same;
            }
        }

        return same;
    }
}
