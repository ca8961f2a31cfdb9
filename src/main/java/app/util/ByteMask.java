/*
 * Xors dataQ into each byte of addr whose index bit is set in mask.
 */
package app.util;

public class ByteMask {
    public static void xorMasked(byte[] addr, byte dataQ, long mask) {
        for (int i = 0; i < addr.length; i++) {
            if ((mask & (1L << i)) != 0L) addr[i] ^= dataQ;
        }
    }
}
