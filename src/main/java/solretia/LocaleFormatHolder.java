/*
 * Gives each thread its own FormatHolder, created lazily on that thread's first get(). The pattern
 * comes from unscrambleChars and the locale is fixed to Locale.US.
 */
package solretia;

import java.util.Locale;

class LocaleFormatHolder extends ThreadLocal<FormatHolder> {

    @Override
    protected FormatHolder initialValue() {
        // Locale.US keeps the holder's output the same whatever the JVM default locale is.
        return new FormatHolder(new String(this.unscrambleChars(23 - 1413616221 ^ 0x871758aa)).intern(), Locale.US);
    }

    /**
     * Derives all ten characters from the single seed argument through chained XORs.
     */
    private char[] unscrambleChars(int i) {
        char[] chars = new char[10];
        chars[2] = (char) (i^0xffffb53e);
        chars[0] = (char) (chars[2] ^ 0x4a);
        chars[7] = (char) (chars[0] ^ 0x1d);
        chars[5] = (char) (chars[2] ^ 0);
        chars[8] = (char) (chars[2] ^ 0x57);
        chars[1] = (char) (chars[0] ^ 0);
        chars[6] = (char) (chars[2] ^ 0x57);
        chars[4] = (char) (chars[0] ^ 0x29);
        chars[3] = (char) (chars[5] ^ 0x63);
        chars[9] = (char) (chars[6] ^ 0);
        return chars;
    }
}
