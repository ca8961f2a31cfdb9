/*
 * Keeps three hash tables that map 2-, 3- and 4-byte input prefixes to stored positions, with the
 * largest table sized from the dictionary size. For each position, updateHashes must run first to
 * set the three indexes. The getHash methods then read the stored values, and setLastPosition
 * writes one value into all three slots. The tables are taken from an ArrayPool, and saveTables
 * hands them back.
 */
package solretia;

public final class MatchFinder extends BaseMatchFinder {

    private static final int hash2Mask = 1023;
    private static final int hash2Size = 1024;
    private static final int hash3Size = 65536;
    private static final int hash3Mask = 65535;

    private final int hash4Mask;
    private final int hash4Size;
    private final int[] hash2Table;
    private final int[] hash3Table;
    private final int[] hash4Table;

    private int hash2Index = 0;
    private int hash3Index = 0;
    private int hash4Index = 0;

    MatchFinder(int dictionarySize, ArrayPool arrayPool) {
        hash2Table = arrayPool.getIntArray(hash2Size, true);
        hash3Table = arrayPool.getIntArray(hash3Size, true);
        hash4Size = hashSizeFor(dictionarySize);
        hash4Table = arrayPool.getIntArray(hash4Size, true);
        // hash4Size - 1 serves as the bit mask for the 4-byte index in updateHashes.
        hash4Mask = hash4Size - 1;
    }

    /**
     * For a 1 << 20 dictionary, h goes 0xFFFFF, then 0x7FFFF after halving, returning 0x80000. Any
     * size up to 0x20000 returns 65536. For 1 << 26, h becomes 0x1FFFFFF, exceeds 1 << 24, is
     * halved again, and 1 << 24 is returned.
     */
    static int hashSizeFor(int dictionarySize) {
        // Round dictionarySize upward to 2^n - 1.
        int h = dictionarySize - 1;
        h |= h >>> 1;
        h |= h >>> 2;
        h |= h >>> 4;
        h |= h >>> 8;
        // Halve it, keeping at least 0xFFFF.
        h >>>= 1;
        h |= 0xFFFF;

        // Limit the maximum value.
        if (h > (1 << 24))
            h >>>= 1;

        return h + 1;
    }

    /**
     * Entries count as 4-byte ints, so entries / 256 gives KiB; 66560 is the 1024 + 65536 entries
     * of the two fixed tables. With a 65536-entry 4-byte table: 132096 / 256 + 4 = 520.
     */
    static int memoryUsageFor(int dictionarySize) {
        // Size of the three int tables in KiB plus a fixed overhead
        return (hashSizeFor(dictionarySize) + 66560) / 256 + 4;
    }

    int getHash2() {
        return hash2Table[hash2Index];
    }

    /**
     * Releases the three tables in the reverse order of their allocation in the constructor.
     */
    void saveTables(ArrayPool arrayPool) {
        arrayPool.putArray(hash4Table);
        arrayPool.putArray(hash3Table);
        arrayPool.putArray(hash2Table);
    }

    void updateHashes(byte[] data, int currentPosition) {
        // Reads data[currentPosition] through data[currentPosition + 3], so four bytes must
        // remain. The running value is masked to 10 bits after two bytes, to 16 bits after the
        // third byte is XORed in at bit 8, and to hash4Mask after the fourth byte's crcTable entry
        // is XORed in at bit 5.
        int temp = crcTable[data[currentPosition] & 0xFF] ^ (data[currentPosition + 1] & 0xFF);
        hash2Index = temp & hash2Mask;

        temp ^= (data[currentPosition + 2] & 0xFF) << 8;
        hash3Index = temp & hash3Mask;

        temp ^= crcTable[data[currentPosition + 3] & 0xFF] << 5;
        hash4Index = temp & hash4Mask;
    }

    int getHash3() {
        return hash3Table[hash3Index];
    }

    int getHash4() {
        return hash4Table[hash4Index];
    }

    /**
     * Writes to the slots chosen by the most recent updateHashes call, so it must follow that call
     * for the same position.
     */
    void setLastPosition(int distance) {
        hash2Table[hash2Index] = distance;
        hash3Table[hash3Index] = distance;
        hash4Table[hash4Index] = distance;
    }

    /**
     * Applies the same threshold to all three tables across their full sizes.
     */
    void resetTables(int threshold) {
        ArrayUtils.normalize(hash2Table, hash2Size, threshold);
        ArrayUtils.normalize(hash3Table, hash3Size, threshold);
        ArrayUtils.normalize(hash4Table, hash4Size, threshold);
    }

}
