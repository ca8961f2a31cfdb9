/*
 * Writes a code point as a hex escape when it falls on the escaped side of an inclusive range;
 * otherwise it writes nothing and returns false. With the flag false, code points inside
 * [lowerBound, upperBound] pass through and those outside are escaped; with it true, only those
 * inside are escaped. Code points up to 65535 get a two-character prefix and four hex digits, and
 * larger ones go through escapeSupplementary.
 */
package solretia;

import java.io.IOException;
import java.io.Writer;

@Deprecated
public class UnicodeEscaper extends CharEscaper {
    private final int lowerBound;
    private final int upperBound;
    private final boolean negated;

    /**
     * Escapes every code point below codePoint.
     */
    public static UnicodeEscaper atLeast(int codePoint) {
        return excluding(codePoint, 2147483647);
    }

    /**
     * Escapes every code point above codePoint, and negative values as well.
     */
    public static UnicodeEscaper atMost(int codePoint) {
        return excluding(0, codePoint);
    }

    public static UnicodeEscaper excluding(int lower, int upper) {
        return new UnicodeEscaper(lower, upper, false);
    }

    public static UnicodeEscaper including(int lower, int upper) {
        return new UnicodeEscaper(lower, upper, true);
    }

    /**
     * Escapes every code point from 0 up, since the range covers all non-negative ints.
     */
    public UnicodeEscaper() {
        this(0, 2147483647, true);
    }

    public UnicodeEscaper(int lower, int upper, boolean flag) {
        lowerBound = lower;
        upperBound = upper;
        negated = flag;
    }

    @Override
    public boolean escape(int codePoint, Writer writer) throws IOException {
        if (!negated) {
            if (codePoint >= lowerBound && codePoint <= upperBound) {
                return false;
            }
        } else if (codePoint < lowerBound || codePoint > upperBound) {
            return false;
        }
        if (codePoint > 65535) {
            writer.write(escapeSupplementary(codePoint));
        } else {
            char[] cs = new char[2];
            cs[1] = (char)(0xffffcbd8 ^ 0xffffcbad);
            cs[0] = (char)(cs[1] ^ 0x29);
            writer.write((new String(cs)).intern());
            // Nibbles go from high to low; e.g. 0xE9 indexes HEX_DIGITS with 0, 0, 14 and 9.
            writer.write(HEX_DIGITS[codePoint >> 12 & 0xf]);
            writer.write(HEX_DIGITS[codePoint >> 8 & 0xf]);
            writer.write(HEX_DIGITS[codePoint >> 4 & 0xf]);
            writer.write(HEX_DIGITS[codePoint & 0xf]);
        }
        return true;
    }

    /**
     * Prepends a two-character prefix to hex(codePoint); no digit count is fixed here.
     */
    public String escapeSupplementary(int codePoint) {
        char[] cs = new char[2];
        cs[1] = (char)(0xffffd9c3 ^ 0xffffd9b6);
        cs[0] = (char)(cs[1] ^ 0x29);
        String s = (new String(cs)).intern();
        return (new StringBuilder(s)).append(hex(codePoint)).toString();
    }
}
