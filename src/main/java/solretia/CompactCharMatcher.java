package solretia;


import java.util.BitSet;

@ElementTypesAreNonnullByDefault
public final class CompactCharMatcher extends NamedMatcher {
    private static final int hashC1 = -862048943;

    private static final int hashC2 = 461845907;

    static final int maxTableSize = 1023;

    private static final double loadFactor = 0.5;
    private final char[] table;
    private final long bitMask;
    private final boolean matchesNull;

    private CompactCharMatcher(char[] table, long bitMask, boolean matchesNull, String description) {
        super(description);
        this.table = table;
        this.bitMask = bitMask;
        this.matchesNull = matchesNull;
    }

    // Spreads the bits of a char so neighbouring chars land apart in the table.
    static int mixHash(int hashCode) {
        return Integer.rotateLeft(hashCode * hashC1, 15) * hashC2;
    }

    private boolean hasBit(int c) {
        return (1L == ((bitMask >> c) & 1L));
    }

    static int tableSizeFor(int size) {
        if (size == 1) {
            return 2;
        }
        int tableSize = Integer.highestOneBit(size - 1) << 1;
        while (tableSize * loadFactor < size) {
            tableSize <<= 1;
        }
        return tableSize;
    }

    static CharMatcher2 fromBits(BitSet chars, String description) {
        int size = chars.cardinality();
        boolean matchesNull = chars.get(0);
        int tableSize = tableSizeFor(size);
        char[] table = new char[tableSize];
        int mask = tableSize - 1;
        int index = chars.nextSetBit(0);
        long bitMask = 0L;
        while (index != -1) {
            bitMask |= (1L << index);
            int tableIndex = mixHash(index);
            // linear probing, wrapping around the table
            while (true) {
                tableIndex &= mask;
                if (table[tableIndex] == '\u0000') {
                    table[tableIndex] = (char) index;
                    break;
                }
                ++tableIndex;
            }
            index = chars.nextSetBit(index + 1);
        }
        return new CompactCharMatcher(table, bitMask, matchesNull, description);
    }

    @Override
    public boolean matches(char c) {
        if (c == 0) {
            return matchesNull;
        }
        if (!hasBit((int) c)) {
            return false;
        }
        int mask = table.length - 1;
        int startingIndex = mixHash((int) c) & mask;
        int index = startingIndex;
        do {
            if (table[index] == 0) {
                return false;
            } else if (table[index] == c) {
                return true;
            }
            ++index;
            index &= mask;
        } while (index != startingIndex);
        return false;
    }

    @Override
    public void setBits(BitSet bitSet) {
        if (matchesNull) {
            bitSet.set(0);
        }
        char[] chars = table;
        for (char c : chars) {
            if (c != 0) {
                bitSet.set(c);
            }
        }
    }
}
