/*
 * Wraps an iterator over a MapBase's forward entries and hands out each entry as a BiMapEntry
 * bound to that map. The wrapped iterator and the map's reverseMap are changed together, so
 * removing through this iterator takes out both directions of a pair. Each next() allows exactly
 * one remove(); a second remove(), or one made before any next(), throws instead.
 */
package solretia;

import java.util.Iterator;
import java.util.Map;

/**
 *
 * Entry iterator over a {@link MapBase}.
 *
 */
public class EntryIterator13<K,V>
		extends DelegatingIterator<Map.Entry<K,V>>
{
    /** The last entry returned by the iterator. */
    protected Map.Entry<K,V> lastEntry = null;
	/**
	 * Each returned BiMapEntry is given this map, and remove() deletes from its reverseMap.
	 */
	protected final MapBase<K,V> backingMap;
    /** Whether the iterator can remove the last retrieved entry. */
    protected boolean removable = false;


    /**
     * Creates a new Iterator for a Map Entry (i.e. the Iterator will return
     * Map.Entry objects), based off an underlying Iterator obtained from the
     * underlying map.
     *
     * @param iterator the iterator to wrap.
     * @param backingMap the map for which to provide an iterator.
     */
    protected EntryIterator13(
			final Iterator<Map.Entry<K,V>> iterator,
			final MapBase<K,V> backingMap)
    {
        super(iterator);
        this.backingMap = backingMap;
    }

    /**
     * Pulls the next forward entry from the delegate and records it as the only entry remove() may
     * delete.
     */
    @Override
	public Map.Entry<K,V> next()
    {
        final Map.Entry<K,V> next = super.next();
        // A new wrapper is made on every call, so two calls never return the same entry object.
        lastEntry = new BiMapEntry<K,V>(next, backingMap);
        // Removal is allowed again after each successful next(), even if the last one was removed.
        removable = true;

        return lastEntry;
    }

    /**
     * Deletes the last returned pair from both the forward iteration and the reverse map, or
     * throws IllegalStateException if no entry is pending.
     */
    @Override
	public void remove() {
        if (this.removable) {
            // The value is read before the forward removal because it is the key for the
            // reverseMap deletion that follows.
            final V value = this.lastEntry.getValue();
            super.remove();
            // reverseMap is keyed by value, so this deletes the reverse side of the same pair.
            backingMap.reverseMap.remove(value);
            // Clearing both fields makes a repeated remove() without a new next() take the
            // throwing branch.
            this.lastEntry = null;
            this.removable = false;
        } else {
            // The 54-character exception message is built here; every later character is XORed
            // from an earlier one, so the assignment order must be kept.
            char[] data = new char[54];
            data[42] = (char)(0x781c ^ 0x787d);
            data[4] = (char)(data[42] ^ 0);
            data[13] = (char)(data[42] ^ 0x17);
            data[26] = (char)(data[13] ^ 0x56);
            data[17] = (char)(data[13] ^ 0x56);
            data[7] = (char)(data[17] ^ 0x52);
            data[36] = (char)(data[26] ^ 0);
            data[49] = (char)(data[26] ^ 0x45);
            data[12] = (char)(data[7] ^ 0x1d);
            data[0] = (char)(data[36] ^ 0x69);
            data[40] = (char)(data[7] ^ 0x17);
            data[28] = (char)(data[7] ^ 0x17);
            data[33] = (char)(data[36] ^ 0x4c);
            data[3] = (char)(data[33] ^ 0x1e);
            data[19] = (char)(data[28] ^ 0x4);
            data[35] = (char)(data[3] ^ 0x16);
            data[8] = (char)(data[28] ^ 0x45);
            data[2] = (char)(data[4] ^ 0x4);
            data[21] = (char)(data[19] ^ 0x41);
            data[14] = (char)(data[33] ^ 0x9);
            data[15] = (char)(data[49] ^ 0x4d);
            data[43] = (char)(data[19] ^ 0x7);
            data[51] = (char)(data[15] ^ 0x5c);
            data[38] = (char)(data[3] ^ 0x1c);
            data[37] = (char)(data[3] ^ 0x1d);
            data[31] = (char)(data[4] ^ 0);
            data[27] = (char)(data[26] ^ 0x42);
            data[44] = (char)(data[27] ^ 0x16);
            data[6] = (char)(data[51] ^ 0x1b);
            data[39] = (char)(data[15] ^ 0x4b);
            data[53] = (char)(data[21] ^ 0x9);
            data[5] = (char)(data[37] ^ 0x1b);
            data[41] = (char)(data[33] ^ 0x4c);
            data[23] = (char)(data[37] ^ 0x1);
            data[29] = (char)(data[13] ^ 0x56);
            data[52] = (char)(data[41] ^ 0x8);
            data[34] = (char)(data[2] ^ 0);
            data[47] = (char)(data[28] ^ 0x45);
            data[20] = (char)(data[6] ^ 0x1);
            data[22] = (char)(data[51] ^ 0x1b);
            data[16] = (char)(data[38] ^ 0x47);
            data[24] = (char)(data[37] ^ 0x3);
            data[30] = (char)(data[15] ^ 0x4b);
            data[9] = (char)(data[35] ^ 0x16);
            data[11] = (char)(data[42] ^ 0xc);
            data[25] = (char)(data[16] ^ 0x50);
            data[1] = (char)(data[44] ^ 0);
            data[45] = (char)(data[44] ^ 0x11);
            data[50] = (char)(data[12] ^ 0x17);
            data[46] = (char)(data[53] ^ 0x5b);
            data[48] = (char)(data[24] ^ 0x2);
            data[32] = (char)(data[48] ^ 0x2);
            data[10] = (char)(data[14] ^ 0);
            data[18] = (char)(data[2] ^ 0x6);
            final String message
                = new String(data).intern();
            // Unchecked, so callers of remove() need no throws clause.
            throw new IllegalStateException(message);
        }
    }
}
