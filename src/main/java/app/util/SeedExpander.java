/*
 * Expands two ints into four longs: the first packs qq above qm1, and each later one mixes the
 * previous value by shift, multiply and index.
 */
package app.util;

public final class SeedExpander {

    static long[] expandSeed(int qq, int qm1) {
        long[] result = new long[4];

        long seed = ((qq & 0xffffffffL) << 32) | (qm1 & 0xffffffffL);
        result[0] = seed;

        for (int i = 1; i < 4; i++) {
            long prev = result[i - 1];
            long next = (prev ^ (prev >> 30)) * 1812433253L + i;
            result[i] = next;
        }
        return result;
    }
}
