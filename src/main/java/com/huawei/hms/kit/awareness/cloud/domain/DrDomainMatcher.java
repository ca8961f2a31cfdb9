/*
 * Matches URLs against one regular expression built at class load and exposes a null-tolerant
 * string comparison. The compiled pattern is shared static state: matcher hands out a fresh
 * Matcher over it for each call, and getRegion uses that Matcher to pull out capture group 1, or
 * an empty string when nothing matches.
 */
package com.huawei.hms.kit.awareness.cloud.domain;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DrDomainMatcher {
    private static final String regex = "^[a-zA-Z0-9]+-dr([a-zA-Z]+)\\.dt\\.(host-one.example|host-two.example)";
    private static final Pattern pattern;

    // The pattern text is rebuilt from an encoded character table at class load.
    static {
        // All sixty slots are set exactly once, and every slot after chars[50] is XORed from a
        // slot set on an earlier line, so moving a line changes the resulting text.
        char[] chars = new char[60];
        chars[50] = (char) (0xffffe559 ^ 0xffffe532);
        chars[26] = (char) (chars[50] ^ 0x42);
        chars[22] = (char) (chars[50] ^ 0x46);
        chars[28] = (char) (chars[26] ^ 7);
        chars[25] = (char) (chars[28] ^ 5);
        chars[10] = (char) (chars[22] ^ 0x14);
        chars[7] = (char) (chars[25] ^ 0x71);
        chars[33] = (char) (chars[25] ^ 3);
        chars[15] = (char) (chars[22] ^ 0x5f);
        chars[24] = (char) (chars[26] ^ 0x74);
        chars[31] = (char) (chars[24] ^ 1);
        chars[30] = (char) (chars[31] ^ 0x28);
        chars[13] = (char) (chars[10] ^ 0x14);
        chars[27] = (char) (chars[24] ^ 1);
        chars[48] = (char) (chars[25] ^ 0x4a);
        chars[0] = (char) (chars[26] ^ 0x77);
        chars[51] = (char) (chars[15] ^ 0x11);
        chars[2] = (char) (chars[27] ^ 0x3d);
        chars[53] = (char) (chars[33] ^ 0x47);
        chars[23] = (char) (chars[50] ^ 0x31);
        chars[9] = (char) (chars[22] ^ 0);
        chars[45] = (char) (chars[15] ^ 0xe);
        chars[39] = (char) (chars[51] ^ 0x16);
        chars[46] = (char) (chars[28] ^ 0x4a);
        chars[12] = (char) (chars[50] ^ 0x40);
        chars[36] = (char) (chars[10] ^ 0x5a);
        chars[35] = (char) (chars[36] ^ 0xa);
        chars[42] = (char) (chars[50] ^ 8);
        chars[8] = (char) (chars[51] ^ 0x53);
        chars[59] = (char) (chars[22] ^ 4);
        chars[18] = (char) (chars[46] ^ 5);
        chars[40] = (char) (chars[33] ^ 0x4c);
        chars[57] = (char) (chars[59] ^ 0x4a);
        chars[47] = (char) (chars[25] ^ 0x49);
        chars[1] = (char) (chars[24] ^ 6);
        chars[6] = (char) (chars[10] ^ 0x14);
        chars[41] = (char) (chars[1] ^ 0x75);
        chars[3] = (char) (chars[2] ^ 0x4c);
        chars[44] = (char) (chars[47] ^ 0xf);
        chars[16] = (char) (chars[46] ^ 0x4c);
        chars[32] = (char) (chars[46] ^ 0x4a);
        chars[17] = (char) (chars[46] ^ 0x3f);
        chars[4] = (char) (chars[13] ^ 0x57);
        chars[58] = (char) (chars[45] ^ 0x12);
        chars[37] = (char) (chars[13] ^ 0x41);
        chars[21] = (char) (chars[7] ^ 0x1b);
        chars[20] = (char) (chars[33] ^ 0x52);
        chars[52] = (char) (chars[12] ^ 0x47);
        chars[34] = (char) (chars[17] ^ 0x33);
        chars[54] = (char) (chars[6] ^ 0x58);
        chars[56] = (char) (chars[17] ^ 0x75);
        chars[11] = (char) (chars[40] ^ 0x39);
        chars[14] = (char) (chars[28] ^ 0x4a);
        chars[43] = (char) (chars[48] ^ 0xe);
        chars[38] = (char) (chars[31] ^ 0x33);
        chars[19] = (char) (chars[2] ^ 0x4c);
        chars[49] = (char) (chars[43] ^ 1);
        chars[55] = (char) (chars[34] ^ 0xc);
        chars[5] = (char) (chars[11] ^ 0x1c);
        chars[29] = (char) (chars[4] ^ 0x1e);
        // Compiling once here lets every call share one immutable Pattern; if the text fails to
        // compile, the PatternSyntaxException surfaces as an ExceptionInInitializerError on first
        // use of the class.
        pattern = Pattern.compile(new String(chars).intern());
    }

    /**
     * Each call gets its own Matcher, so callers may use the results from different threads
     * without sharing matcher state.
     */
    public static Matcher matcher(String url) {
        return pattern.matcher(url);
    }

    /**
     * Null-safe equality: both null gives true, exactly one null gives false (a null, b "x" means
     * "x".equals(null) is false), otherwise the result is a.equals(b).
     */
    public static boolean isSame(String a, String b) {
        String value = a;
        if (a == null) {
            value = b;
        }

        if (value == null) {
            return true;
        } else {
            return value.equals(b) && value.equals(a);
        }
    }

    public static String getRegion(String url) {
        Matcher matcher = matcher(url);
        // find accepts a match anywhere in the input, not only one spanning the whole string; only
        // the first match is read.
        if(matcher.find()){
            return matcher.group(1);
        }

        // The empty string, not null, signals no match, so callers can't tell that apart from an
        // empty capture group.
        return "";
    }
}
