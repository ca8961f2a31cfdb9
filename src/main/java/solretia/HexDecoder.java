/*
 * Converts characters to digit values through a 128-entry table that maps '0'-'9' to 0-9, letters
 * of either case to 10-35, and every other character to -1.
 */
package solretia;

import java.util.Arrays;

final class HexDecoder {
    private static final byte[] DIGIT_VALUES;
    
    private HexDecoder() {
    }
    
    /**
     * Characters at or above 128 return -1 without indexing the table; 'f' (102) returns 15.
     */
    static int digitValue(final char c) {
        return (c < '\u0080') ? HexDecoder.DIGIT_VALUES[c] : -1;
    }
    
    static {
        Arrays.fill(DIGIT_VALUES = new byte[128], (byte)(-1));
        int i = 0;
        while (i < 10) {
            HexDecoder.DIGIT_VALUES[i + 48] = (byte)i;
            ++i;
        }
        i = 0;
        while (i < 26) {
            final byte v = (byte)(i + 10);
            HexDecoder.DIGIT_VALUES[i + 65] = v;
            HexDecoder.DIGIT_VALUES[i + 97] = v;
            ++i;
        }
    }
}
