package solretia;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

/**
 * Null-safe string helpers used by the utility families (the commons-lang StringUtils rules): a null input gives
 * false, null or the empty result rather than an exception.
 */
public final class StringPadder {
    private StringPadder() {
    }

    /**
     * The string repeated count times; "" for a count of 0 or less, null for null.
     */
    public static String pad(String str, int count) {
        if (str == null) {
            return null;
        }
        if (count <= 0) {
            return "";
        }
        StringBuilder sb = new StringBuilder(str.length() * count);
        for (int i = 0; i < count; i++) {
            sb.append(str);
        }
        return sb.toString();
    }

    public static boolean isEmpty(CharSequence cs) {
        return cs == null || cs.length() == 0;
    }

    /**
     * True when cs holds at least one character that is not whitespace.
     */
    public static boolean isNotBlank(CharSequence cs) {
        if (cs == null) {
            return false;
        }
        for (int i = 0; i < cs.length(); i++) {
            if (!Character.isWhitespace(cs.charAt(i))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Both null, or equal character by character.
     */
    public static boolean isEqual(CharSequence a, CharSequence b) {
        if (a == b) {
            return true;
        }
        if (a == null || b == null || a.length() != b.length()) {
            return false;
        }
        return a.toString().contentEquals(b);
    }

    /**
     * Non-empty and every character a Unicode digit.
     */
    public static boolean isNumeric(CharSequence cs) {
        if (isEmpty(cs)) {
            return false;
        }
        for (int i = 0; i < cs.length(); i++) {
            if (!Character.isDigit(cs.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static boolean isAllLowerCase(CharSequence cs) {
        if (isEmpty(cs)) {
            return false;
        }
        for (int i = 0; i < cs.length(); i++) {
            if (!Character.isLowerCase(cs.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static boolean isAllUpperCase(CharSequence cs) {
        if (isEmpty(cs)) {
            return false;
        }
        for (int i = 0; i < cs.length(); i++) {
            if (!Character.isUpperCase(cs.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Removes control characters and spaces (code 32 and below) from both ends; null stays null.
     */
    public static String trim(String str) {
        return str == null ? null : str.trim();
    }

    /**
     * Splits at any of the separator characters; adjacent separators give no empty tokens. Null gives null.
     */
    public static String[] split(String str, String separatorChars) {
        if (str == null) {
            return null;
        }
        StringTokenizer tokens = new StringTokenizer(str, separatorChars);
        List<String> list = new ArrayList<>();
        while (tokens.hasMoreTokens()) {
            list.add(tokens.nextToken());
        }
        return list.toArray(new String[0]);
    }
}
