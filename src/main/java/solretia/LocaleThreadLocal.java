/*
 * Gives each thread its own FormatHolder, created on that thread's first get from a fixed string
 * and Locale.US.
 */
package solretia;

import java.util.Locale;

public class LocaleThreadLocal extends ThreadLocal<FormatHolder> {
    LocaleThreadLocal() {
    }

    /**
     * Runs once per thread; the string is assembled character by character on each call.
     */
    protected FormatHolder initialValue() {
        char[] chars = new char[8];
        chars[2] = (char)(6731 ^ 6706);
        chars[5] = (char)(chars[2] ^ 52);
        chars[6] = (char)(chars[2] ^ 29);
        chars[3] = (char)(chars[5] ^ 52);
        chars[4] = (char)(chars[6] ^ 41);
        chars[7] = (char)(chars[3] ^ 29);
        chars[0] = (char)(chars[6] ^ 29);
        chars[1] = (char)(chars[2] ^ 0);
        String value = new String(chars).intern();
        return new FormatHolder(value, Locale.US);
    }
}
