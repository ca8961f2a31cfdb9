/*
 * Wraps string checks used across the package: null-or-empty tests, a fallback value, and
 * full-string regex matching against either a caller's pattern or one of two patterns compiled
 * once when the class loads. The regex helpers return false for null or empty text before touching
 * any pattern.
 */
package solretia;

import android.text.TextUtils;

import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

public class LocationStringUtils {
    private final static String TAG = "LocationStringUtil";

    /**
     * Both patterns are compiled in the static block and shared by all callers; a compiled Pattern
     * can be used from several threads at once.
     */
    private final static Pattern simplePattern;
    private final static Pattern defaultPattern;

    static {
        char[] buf = new char[3];
        buf[0] = (char) (0xffffec77 ^ 0xffffec2b);
        buf[1] = (char) (buf[0] ^ 0x38);
        buf[2] = (char) (buf[0] ^ 0x77);
        simplePattern = Pattern.compile(new String(buf).intern());
        // Each of the twenty characters returned by buildChars is derived from this one seed
        // through a chain of XORs, so any change to the expression changes the whole default
        // pattern.
        char[] chars = buildChars(343590126 - -891076785 + 49);
        defaultPattern = Pattern.compile(new String(chars).intern());
    }

    public static String replaceMatches(String source, String regexSource, String replace) {
        if(!TextUtils.isEmpty(source) && !TextUtils.isEmpty(regexSource)) {
            char[] buf = new char[4];
            buf[3] = (char) (0x3573 ^ 0x355a);
            buf[1] = (char) (buf[3] ^ 0x16);
            buf[0] = (char) (buf[3] ^ 1);
            buf[2] = (char) (buf[1] ^ 0x56);
            // The fixed four-character prefix is placed before the caller's regex, so replaceAll
            // matches the prefix plus the expression; replace is a regex replacement string, so
            // '$' and '\' in it are interpreted rather than copied.
            source = source.replaceAll((new String(buf)).intern() + regexSource, replace);
        }

        return source;
    }

    public static boolean isBlank(String text) {
        // Only null and the empty string count as blank; a string of spaces is not blank.
        return text == null || text.isEmpty();
    }

    // Falls back to the default pattern when no pattern is given.
    public static boolean matchesPattern(String text, String pattern) {
        // A caller-supplied pattern is compiled again on every call, and matches() requires the
        // whole text to match, not just a substring.
        return TextUtils.isEmpty(text)?false:(TextUtils.isEmpty(pattern)? matchesDefaultPattern(text) : Pattern.compile(pattern).matcher(text).matches());
    }

    public static boolean containsBlank(List<String> list) {
        if (list != null && !list.isEmpty()) {
            Iterator iterator = list.iterator();

            // Returns true at the first null or empty element; a null or empty list gives false.
            while(iterator.hasNext()) {
                String s = (String)iterator.next();
                if(isBlank(s)) {
                    return true;
                }
            }
        }

        return false;
    }

    private static char[] buildChars(int seed) {
        char[] buf = new char[20];
        buf[14] = (char) (0xffff858d ^ seed);
        buf[16] = (char) (buf[14] ^ 0x6c);
        buf[2] = (char) (buf[16] ^ 0x1f);
        buf[12] = (char) (buf[16] ^ 0x6e);
        buf[0] = (char) (buf[16] ^ 0x6f);
        buf[17] = (char) (buf[14] ^ 0x71);
        buf[5] = (char) (buf[14] ^ 0x64);
        buf[4] = (char) (buf[5] ^ 0x14);
        buf[7] = (char) (buf[4] ^ 0);
        buf[3] = (char) (buf[17] ^ 0x1c);
        buf[8] = (char) (buf[7] ^ 0x57);
        buf[10] = (char) (buf[5] ^ 0x14);
        buf[18] = (char) (buf[5] ^ 0x44);
        buf[9] = (char) (buf[14] ^ 0x1c);
        buf[15] = (char) (buf[4] ^ 0x56);
        buf[11] = (char) (buf[4] ^ 0x77);
        buf[13] = (char) (buf[17] ^ 1);
        buf[6] = (char) (buf[4] ^ 0x4c);
        buf[1] = (char) (buf[18] ^ 0x26);
        buf[19] = (char) (buf[2] ^ 0xa);
        return buf;
    }

    public static String defaultIfBlank(String text, String defaultText) {
        return isBlank(text)?defaultText:text;
    }

    public static boolean matchesSimplePattern(String text) {
        return TextUtils.isEmpty(text)?false:simplePattern.matcher(text).matches();
    }

    public static boolean matchesDefaultPattern(String text) {
        return TextUtils.isEmpty(text)?false:defaultPattern.matcher(text).matches();
    }
}
