package solretia;

import android.util.Log;

/**
 * Utility class for safe string operations to prevent common string-related exceptions
 * like StringIndexOutOfBoundsException, NullPointerException, etc.
 * 
 * <p>All methods are null-safe and will return safe defaults instead of throwing exceptions.</p>
 * 
 */
public class SafeStrings2 {
    
    /**
     * Default tag for logging
     */
    private static final String TAG = "SafeString";
    
    /**
     * Empty string constant
     */
    private static final String EMPTY = "";
    
    /**
     * Extracts substring from startIndex to the end of string.
     * 
     * <p>Example:</p>
     * <pre>
     * substringFrom("hello", 10) returns ""
     * substringFrom(null, 5) returns ""
     * </pre>
     * 
     * @param str the source string (can be null)
     * @param startIndex the starting index (inclusive)
     * @return the substring from startIndex to end, or empty string if invalid
     */
    public static String substringFrom(String str, int startIndex) {
        // str == null must be tested first so length() is never called on null. startIndex equal
        // to the length passes the guard: substringFrom("hello", 5) returns "". A negative index
        // returns "".
        if (str == null || str.length() < startIndex || startIndex < 0) {
            return EMPTY;
        }
        
        // The guard already rejects every index substring(int) would refuse, so this catch only
        // logs failures the guard did not foresee.
        try {
            return str.substring(startIndex);
        } catch (Exception ex) {
            // Each entry is XORed from one assigned earlier, so the statement order is fixed.
            char[] messageChars = new char[21];
            messageChars[8] = (char) (0x7e92 ^ 0x7ef5);
            messageChars[9] = (char) (messageChars[8] ^ 0x47);
            messageChars[19] = (char) (messageChars[8] ^ 0x5d);
            messageChars[7] = (char) (messageChars[9] ^ 0x4e);
            messageChars[18] = (char) (messageChars[19] ^ 0x54);
            messageChars[2] = (char) (messageChars[18] ^ 0xc);
            messageChars[5] = (char) (messageChars[19] ^ 0x48);
            messageChars[4] = (char) (messageChars[9] ^ 0x54);
            messageChars[14] = (char) (messageChars[5] ^ 2);
            messageChars[6] = (char) (messageChars[4] ^ 0x1d);
            messageChars[12] = (char) (messageChars[8] ^ 4);
            messageChars[15] = (char) (messageChars[7] ^ 0x1a);
            messageChars[17] = (char) (messageChars[9] ^ 0x4f);
            messageChars[13] = (char) (messageChars[18] ^ 0xb);
            messageChars[16] = (char) (messageChars[15] ^ 0x1d);
            messageChars[1] = (char) (messageChars[15] ^ 1);
            messageChars[11] = (char) (messageChars[7] ^ 0x16);
            messageChars[10] = (char) (messageChars[19] ^ 0x5f);
            messageChars[0] = (char) (messageChars[14] ^ 3);
            messageChars[3] = (char) (messageChars[2] ^ 0x11);
            messageChars[20] = (char) (messageChars[8] ^ 0x47);
            String messagePrefix = new String(messageChars).intern();
            // getMessage() may be null, in which case "null" is logged after the prefix.
            Log.e(TAG, messagePrefix + ex.getMessage());
            return EMPTY;
        }
    }

    /**
     * Replaces occurrences of target with replacement in source.
     * 
     * @param source the source string (can be null)
     * @param target the sequence to be replaced (can be null)
     * @param replacement the replacement sequence (can be null)
     * @return the string with replacements, or original string if error occurs
     */
    public static String replaceSafe(String source, CharSequence target, CharSequence replacement) {
        // Unlike the substring methods, a null source comes back as null, not "". Any null
        // argument returns source unchanged.
        if (source == null || target == null || replacement == null) {
            return source;
        }
        
        try {
            return source.replace(target, replacement);
        } catch (Exception ex) {
            char[] messageChars = new char[9];
            messageChars[0] = (char) (0x3c07 ^ 0x3c75);
            messageChars[6] = (char) (messageChars[0] ^ 0x17);
            messageChars[5] = (char) (messageChars[0] ^ 0x11);
            messageChars[4] = (char) (messageChars[5] ^ 2);
            messageChars[3] = (char) (messageChars[5] ^ 0xf);
            messageChars[2] = (char) (messageChars[0] ^ 2);
            messageChars[1] = (char) (messageChars[5] ^ 6);
            messageChars[7] = (char) (messageChars[1] ^ 0x5f);
            messageChars[8] = (char) (messageChars[4] ^ 0x41);
            String messagePrefix = new String(messageChars).intern();
            Log.e(TAG, messagePrefix + ex.getMessage());
            return source;
        }
    }

    /**
     * Extracts substring between startIndex (inclusive) and endIndex (exclusive).
     * 
     * <p>Example:</p>
     * <pre>
     * substringBetween("hello", 0, 2) returns "he"
     * substringBetween(null, 0, 5) returns ""
     * </pre>
     * 
     * @param str the source string (can be null)
     * @param startIndex the starting index (inclusive)
     * @param endIndex the ending index (exclusive)
     * @return the substring between startIndex and endIndex, or empty string if invalid
     */
    public static String substringBetween(String str, int startIndex, int endIndex) {
        // Together these tests require 0 <= startIndex <= endIndex <= length. Equal indexes give
        // an empty result: substringBetween("hello", 1, 1) returns "".
        if (str == null || startIndex < 0 || endIndex > str.length() || endIndex < startIndex) {
            return EMPTY;
        }
        
        try {
            return str.substring(startIndex, endIndex);
        } catch (Exception ex) {
            // The log prefix is built by XOR chain, so the assignments must keep this order.
            char[] messageChars = new char[11];
            messageChars[1] = (char) (0x5143 ^ 0x5136);
            messageChars[9] = (char) (messageChars[1] ^ 0x4f);
            messageChars[8] = (char) (messageChars[1] ^ 0x12);
            messageChars[5] = (char) (messageChars[1] ^ 7);
            messageChars[10] = (char) (messageChars[9] ^ 0x1a);
            messageChars[3] = (char) (messageChars[1] ^ 6);
            messageChars[2] = (char) (messageChars[10] ^ 0x42);
            messageChars[6] = (char) (messageChars[2] ^ 0xb);
            messageChars[4] = (char) (messageChars[6] ^ 0x1d);
            messageChars[7] = (char) (messageChars[4] ^ 0x1a);
            messageChars[0] = (char) (messageChars[9] ^ 0x49);
            String messagePrefix = new String(messageChars).intern();
            Log.e(TAG, messagePrefix + ex.getMessage());
            return EMPTY;
        }
    }
}
