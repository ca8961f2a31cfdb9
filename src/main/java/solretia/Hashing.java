package solretia;

import javax.annotation.CheckForNull;

/**
 * Hash spreading and table sizing for the open-addressed hash tables of this package.
 */
final class Hashing {
    private Hashing() {}

    private static final long C1 = 0xcc9e2d51L;
    private static final long C2 = 0x1b873593L;
    private static final int MAX_TABLE_SIZE = 1 << 30;

    /** Spreads the bits of a hash code so that low table indices are well mixed. */
    static int smear(int hashCode) {
        return (int) (C2 * Integer.rotateLeft((int) (hashCode * C1), 15));
    }

    static int smearedHash(@CheckForNull Object o) {
        return smear((o == null) ? 0 : o.hashCode());
    }

    /** The smeared hash of key (0 for null). */
    static int hash(@CheckForNull Object key) {
        return smearedHash(key);
    }

    /** Power-of-two table size able to hold expectedEntries at the given load factor. */
    static int closedTableSize(int expectedEntries, double loadFactor) {
        expectedEntries = Math.max(expectedEntries, 2);
        int tableSize = Integer.highestOneBit(expectedEntries);
        if (expectedEntries > (int) (loadFactor * tableSize)) {
            tableSize <<= 1;
            return (tableSize > 0) ? tableSize : MAX_TABLE_SIZE;
        }
        return tableSize;
    }

    static boolean needsResizing(int size, int tableSize, double loadFactor) {
        return size > loadFactor * tableSize && tableSize < MAX_TABLE_SIZE;
    }
}
