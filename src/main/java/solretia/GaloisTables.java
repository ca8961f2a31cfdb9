/*
 * Builds two byte tables once, at class load, and exposes them through lookup methods and a few
 * bit-sliced helpers. Each long is treated as eight independent byte lanes. Masks such as 0x0f..,
 * 0x33.. and 0x55.. pick out the nibbles, bit pairs and single bits of every lane, so one call
 * yields eight results. The short-valued helpers do the same work on one byte. Each product is
 * built from three half-width products (low halves, high halves, and the XOR of the halves), going
 * from the 2-bit mulScalar up through mulSmall to mulNibbles.
 */
package solretia;

import java.lang.reflect.Array;

public class GaloisTables {
    public static final int BYTE_MASK = 255;
    static final byte[][] MUL_TABLE;
    static final byte[] SBOX;
    private static final long PA = 72340172838076673L;
    // byte values 0..7, one per byte lane
    private static final long FIRST_INDICES = 0x0706050403020100L;
    /**
     * Adding this moves every lane on by 8, so the column block goes 0..7, 8..15 and so on up to
     * 248..255. No lane passes 255, so no carry crosses into the next lane.
     */
    private static final long INDEX_STEP = 0x0808080808080808L;

    static {
        MUL_TABLE = (byte[][]) Array.newInstance(byte.class, 256, 256);
        SBOX = new byte[256];
        // row 0 stays all zero
        long row = PA;
        for (int i = 1; i <= 255; i++) {
            long columns = FIRST_INDICES;
            for (int offset = 0; offset < 256; offset += 8) {
                // Writes the eight lane results for columns offset..offset+7 of row i, with the
                // lowest lane at the lowest index.
                Pack.longToLittleEndian(mixBytes(row, columns), MUL_TABLE[i], offset);
                columns += INDEX_STEP;
            }
            row += PA;
        }
        // SBOX is filled the same way, with one invertBlock call per block of eight indices.
        long columns = FIRST_INDICES;
        for (int offset = 0; offset < 256; offset += 8) {
            Pack.longToLittleEndian(invertBlock(columns), SBOX, offset);
            columns += INDEX_STEP;
        }
    }

    GaloisTables() {
    }

    public static long transformBlock(long value) {
        return invertBlock(value);
    }

    private static long mixBytes(long x, long y) {
        long product = mixNibbles(x, y);
        long low = 0x0f0f0f0f0f0f0f0fL & product;
        return mixNibbles((x ^ x << 4) & 0xf0f0f0f0f0f0f0f0L ^ (product & 0xf0f0f0f0f0f0f0f0L) >>> 4,
                (y ^ y << 4) & 0xf0f0f0f0f0f0f0f0L ^ 0x0808080808080808L) ^ low << 4 ^ low;
    }

    private static short squareNibble(short s) {
        short high = unfoldByte((short) (s >>> 2 & 0xff));
        return (short) ((high << 2 ^ doubleByte(high) ^ unfoldByte((short) (s & 3 & 0xff))) & 0xff);
    }

    private static short mulNibbles(short x, short y) {
        short xLow = (short) (x & 0xf & 0xff);
        short xHigh = (short) (x >>> 4 & 0xff);
        short yLow = (short) (y & 0xf & 0xff);
        short yHigh = (short) (y >>> 4 & 0xff);
        short low = mulSmall(xLow, yLow);
        short high = mulSmall(xHigh, yHigh);
        // The middle term is the product of the XORed halves with the low product removed, shifted
        // up four bits. The high product comes back in through permuteByte.
        return (short) (((short) (mulSmall((short) (xHigh ^ xLow), (short) (yHigh ^ yLow)) ^ low) << 4 ^ low
                ^ permuteByte(high)) & 0xff);
    }

    /**
     * Follows the same call chain as byteInverse, with mixRowsByte in place of squareByte and
     * mixBytes in place of mulNibbles, acting on eight lanes at once.
     */
    private static long invertBlock(long value) {
        long first = mixRowsByte(value);
        long second = mixRowsByte(first);
        long third = mixRowsByte(second);
        long product = mixBytes(mixBytes(second, first), third);
        return mixBytes(first, mixRowsByte(mixBytes(mixRowsByte(mixRowsByte(mixRowsByte(product))), product)));
    }

    public static long mixBlocks(long x, long y) {
        return mixBytes(x, y);
    }

    private static short squareByte(short s) {
        short high = squareNibble((short) (s >>> 4 & 0xff));
        return (short) ((high << 4 ^ permuteByte(high) ^ squareNibble((short) (s & 0xf & 0xff))) & 0xff);
    }

    private static short mulScalar(short x, short y) {
        // Picks x or doubleByte(x) according to each bit of y and XORs the picks; for example, x =
        // 2, y = 3 gives 3 ^ 2 = 1.
        return (short) ((doubleByte(x) * (y >>> 1) ^ (y & 1) * x) & 0xff);
    }

    private static long shuffleBits(long value) {
        long high = value & 0xccccccccccccccccL;
        long shifted = high >>> 2;
        return shifted ^ permuteBits((0x3333333333333333L & value) << 2 ^ high ^ shifted);
    }

    private static long andMultiply(long x, long y) {
        long both = x & y;
        return (both & 0xaaaaaaaaaaaaaaaaL) >>> 1 ^ (both ^ (x << 1 & y ^ y << 1 & x) & 0xaaaaaaaaaaaaaaaaL);
    }

    private static short xtime(short s) {
        // mask is all ones for s below 2 and zero for s of 2 or 3, so s = 0, 1, 2, 3 gives 0, 3,
        // 1, 2.
        int mask = s - 2 >>> 1;
        return (short) ((s - 1 & ~mask | s * 3 & mask) & 0xff);
    }

    private static short mulSmall(short x, short y) {
        short xLow = (short) (x & 3 & 0xff);
        short xHigh = (short) (x >>> 2 & 0xff);
        short yLow = (short) (y & 3 & 0xff);
        short yHigh = (short) (y >>> 2 & 0xff);
        short low = mulScalar(xLow, yLow);
        short high = mulScalar(xHigh, yHigh);
        return (short) (((short) (mulScalar((short) (xHigh ^ xLow), (short) (yHigh ^ yLow)) ^ low) << 2 ^ low
                ^ doubleByte(high)) & 0xff);
    }

    private static long foldBits(long value) {
        long unfolded = unfoldBits(value);
        return unfolded ^ permuteBits(0xccccccccccccccccL & unfolded) >>> 2;
    }

    private static long mixNibbles(long x, long y) {
        long product = andMultiply(x, y);
        long low = 0x3333333333333333L & product;
        return andMultiply((x ^ x << 2) & 0xccccccccccccccccL ^ (product & 0xccccccccccccccccL) >>> 2,
                (y ^ y << 2) & 0xccccccccccccccccL ^ 0x2222222222222222L) ^ low << 2 ^ low;
    }

    /**
     * s must lie in 0..255 or the array index throws. The 0xff mask returns the stored byte as
     * unsigned, and lookupMul works the same way.
     */
    public static short lookupSbox(short s) {
        return (short) (SBOX[s] & 0xff);
    }

    public static short lookupMul(short s, short s2) {
        return (short) (MUL_TABLE[s][s2] & 0xff);
    }

    private static long unfoldBits(long value) {
        return value ^ (0xaaaaaaaaaaaaaaaaL & value) >>> 1;
    }

    public static long xorLongs(long x, long y) {
        return x ^ y;
    }

    private static short unfoldByte(short s) {
        return (short) ((s ^ s >>> 1) & 0xff);
    }

    public static short xorShorts(short s, short s2) {
        return (short) (s ^ s2);
    }

    private static long permuteBits(long value) {
        long high = value & 0xaaaaaaaaaaaaaaaaL;
        return high >>> 1 ^ ((0x5555555555555555L & value) << 1 ^ high);
    }

    private static short permuteByte(short s) {
        short high = (short) (s >>> 2 & 0xff);
        int mixed = doubleByte((short) ((short) (s & 3 & 0xff) ^ high)) << 2;
        return (short) ((xtime(high) | mixed) & 0xff);
    }

    private static long mixRowsByte(long value) {
        long folded = foldBits(value);
        return folded ^ shuffleBits(0xf0f0f0f0f0f0f0f0L & folded) >>> 4;
    }

    private static short byteInverse(short s) {
        short first = squareByte(s);
        short second = squareByte(first);
        short third = squareByte(second);
        short product = mulNibbles(mulNibbles(second, first), third);
        return mulNibbles(first, squareByte(mulNibbles(squareByte(squareByte(squareByte(product))), product)));
    }

    private static short doubleByte(short s) {
        // For inputs 0..3 this gives 0, 2, 3, 1; for example, s = 3 gives 7 ^ 6 = 1.
        return (short) (((s >>> 1) * 7 ^ s << 1) & 0xff);
    }
}
