package solretia;

import java.io.Serializable;
import java.util.Comparator;

/**
 * Reads keys as bit strings for the bitwise key maps (commons-collections' KeyAnalyzer): how many
 * bits a key has, single bits, the first differing bit of two keys and bit prefixes. Keys order
 * by their natural order, null first.
 */
public abstract class AbstractSegmentHelper<K> implements Comparator<K>, Serializable {
    private static final long serialVersionUID = -4631639980478233286L;

    /** Bits in one element of a key (16 for a char). */
    public abstract int bitsPerUnit();

    /** The key's length in bits. */
    public abstract int unitLength(K key);

    /**
     * Index of the first bit where the two key ranges differ; -1 when every bit of the key is
     * zero, -2 when the ranges are equal.
     */
    public abstract int mismatchIndex(K key, int offset, int length, K other, int otherOffset, int otherLength);

    /** Whether the bit at the index is set (false past the length). */
    public abstract boolean hasBit(K key, int bitIndex, int length);

    /** Whether the key starts with the given bit range of the prefix. */
    public abstract boolean regionStartsWith(K prefix, int offset, int length, K key);

    @Override
    @SuppressWarnings("unchecked")
    public int compare(K a, K b) {
        if (a == null) {
            return b == null ? 0 : -1;
        } else if (b == null) {
            return 1;
        }
        return ((Comparable<K>) a).compareTo(b);
    }
}
