package solretia;

/**
 * A utility class for encoding data, mostly from one primitive type (eg int, long) into an
 * array of a primitive type (e.g. short, byte).
 */
public class CodecUtils {
    /**
     * Holds only static helpers; the constructor is package-private.
     */
    CodecUtils() {
    }

    /**
     * Converts a 32-bit integer to 16 bits (cuts off the upper part)
     *
     * @param value the integer
     * @return unsigned short
     */
    static int toUnsignedShort(int value) {
        return value & 0xFFFF;
    }

    /**
     * Builds a mask with the lowest {@code data % ownerId} bits set.
     *
     * @return a mask = [0, 0, 0, ..., 1, 1, 1, 1]
     */
    static long bitMask(long data, long ownerId) {
        // Example: data 10 and ownerId 4 give 10 % 4 = 2, so (1 << 2) - 1 = 3 (0b11). A remainder
        // of 0 gives 0.
        return (1L << (data % ownerId)) - 1L;
    }

    /**
     * Convert an array of longs to an array of bytes.
     *
     * @param repository the target array of bytes
     * @param sourceData the input array of longs
     */
    static void longsToBytes(byte[] repository, long[] sourceData) {
        // Full 8-byte words are written first, then the tail bytes come from the next long, low
        // byte first. For a length of 12, that is one word plus 4 bytes taken from sourceData[1].
        int bytes = repository.length / 8;

        for (int ix = 0; ix != bytes; ix++)
            org.bouncycastle.util.Pack.longToLittleEndian(sourceData[ix], repository, ix * 8);

        if (repository.length % 8 != 0)
            for (int ix = bytes * 8, iy = 0; ix < repository.length; ix++, iy++)
                repository[ix] = (byte) (sourceData[bytes] >>> (iy * 8));
    }

    static void copyIntsHalf(int[] source, int ix0, int[] dst, int ix1, int len) {
        // Only len / 2 elements are copied, rounded down; len 5 copies 2.
        System.arraycopy(source, ix0, dst, ix1, len / 2);
    }

    /**
     * Xors the four 16-bit parts of the given long into the ints starting at the given offset.
     */
    static void xorLongIntoShorts(int[] shorterWord, long tripwire, int ownerId) {
        // ownerId is used as the start index, so shorterWord needs four slots from there.
        shorterWord[ownerId + 0] ^= CodecUtils.toUnsignedShort((int) tripwire);
        shorterWord[ownerId + 1] ^= CodecUtils.toUnsignedShort((int) (tripwire >>> 16));
        shorterWord[ownerId + 2] ^= CodecUtils.toUnsignedShort((int) (tripwire >>> 32));
        shorterWord[ownerId + 3] ^= CodecUtils.toUnsignedShort((int) (tripwire >>> 48));
    }

    /**
     * Reads the bytes as unsigned 16-bit values into the int array; an odd-length input is
     * padded with a zero byte first.
     */
    static void bytesToShorts(int[] sesskey, byte[] source) {
        if (source.length % 2 != 0) {
            // The input is rounded up to an even length, e.g. 5 bytes become 6, with the new last
            // byte zero.
            byte[] temp = new byte[((source.length + 1) / 2) * 2];
            System.arraycopy(source, 0, temp, 0, source.length);
            source = temp;
        }
        // The loop is bounded by the target, so the padded source must hold 2 * sesskey.length
        // bytes.
        for (int ix = 0, iy = 0; ix < sesskey.length; ix++, iy += 2)
            sesskey[ix] = org.bouncycastle.util.Pack.littleEndianToShort(source, iy) & 0xFFFF;
    }

    /**
     * Splits each long into its low and high ints.
     */
    static void longsToShorts(int[] sesskey, long[] source) {
        for (int ix = 0; ix != source.length; ix++) {
            sesskey[ix * 2 + 0] = (int) (source[ix]);
            // The cast to int keeps only the low 32 bits of the shift, so sign extension from >>
            // does not reach the result.
            sesskey[ix * 2 + 1] = (int) (source[ix] >> 32);
        }
    }

    /**
     * Copies the source words; when subkeyLen is below nBits, the unused high bits of word
     * nMaskBits - 1 are cleared.
     */
    static void copyBits(long[] osKey, int subkeyLen, long[] privKey, int nBits, int nWords, int nMaskBits) {
        if (subkeyLen < nBits) {
            // Example: subkeyLen 100 gives wordBits 36 and last 28. The repeated ANDs leave the
            // top 28 bits of that word clear and keep the low 36. When wordBits is 0, nothing is
            // masked.
            int wordBits = subkeyLen % 64;
            int last = wordBits != 0 ? 64 - wordBits : 0;
            System.arraycopy(privKey, 0, osKey, 0, nWords);
            for (int ix = 0; ix < last; ix++) {
                osKey[nMaskBits - 1] &= (Long.MAX_VALUE >> ix);
            }
        } else {
            System.arraycopy(privKey, 0, osKey, 0, nWords);
        }
    }

    /**
     * Reads the bytes, zero-padded to a multiple of 8, into the long array.
     */
    static void bytesToLongs(long[] privKey, byte[] source) {
        if (source.length % 8 != 0) {
            byte[] temp = new byte[((source.length + 7) / 8) * 8];
            System.arraycopy(source, 0, temp, 0, source.length);
            source = temp;
        }
        for (int ix = 0, iy = 0; ix < privKey.length; ix++, iy += 8)
            privKey[ix] = org.bouncycastle.util.Pack.littleEndianToLong(source, iy);
    }

    /**
     * Packs each group of four ints into one long, shifted by 0, 16, 32 and 48 bits; only the
     * first int is masked to 16 bits.
     */
    static void intsToLongsQuad(long[] source, int[] origin) {
        for (int ix = 0; ix != origin.length; ix += 4) {
            int wordIndex = ix / 4;
            source[wordIndex] = origin[ix] & 0xffffL;
            source[wordIndex] |= (long) origin[ix + 1] << 16;
            source[wordIndex] |= (long) origin[ix + 2] << 32;
            source[wordIndex] |= (long) origin[ix + 3] << 48;
        }
    }

    static int bitsToBytes(int bits) {
        // Rounds up: 9 bits need 2 bytes.
        return (bits + 7) / 8;
    }

    /**
     * Packs each pair of ints into one long, the first int being the low 32 bits.
     */
    static void intsToLongsPair(long[] longs, int[] ints) {
        for (int ix = 0; ix != ints.length; ix += 2) {
            // The mask stops sign extension. An int of -1 becomes 0xFFFFFFFF, not all ones, so it
            // does not overwrite the high half.
            longs[ix / 2] = ints[ix] & 0xFFFFFFFFL;
            longs[ix / 2] |= (long) ints[ix + 1] << 32;
        }
    }

    static int bitsToLongs(int bits) {
        // Rounds up: 65 bits need 2 longs.
        return (bits + 63) / 64;
    }

    static int toUnsignedByte(int value) {
        return value & 0xFF;
    }
}
