/*
 * Presents a key range of a BackingSortedMap as a SortedMap view. Subclasses supply the bounds,
 * whether each bound is inclusive, the entry set, and how narrower views are made. get,
 * containsKey and remove act only on keys inside the range. put throws IllegalArgumentException
 * for a key outside it. subMap, headMap and tailMap check their keys against the current range
 * before asking createSubMap for a narrower view. A null bound leaves that side unbounded.
 */
package solretia;

import java.util.AbstractMap;
import java.util.Comparator;
import java.util.Set;
import java.util.SortedMap;

/** Basic implementation for the range submap. It supports entrySet(). */
public abstract class RangeSortedMap extends AbstractMap implements SortedMap {

    /**
     * Filled on the first entrySet call without locking, so concurrent first calls may each create
     * a set; later calls return the stored one.
     */
    private transient volatile Set entrySetCache;

    /**
     * Holds the actual entries; this class only filters keys against the range before delegating.
     */
    final BackingSortedMap backingMap;

    RangeSortedMap(BackingSortedMap backingMap) {
        this.backingMap = backingMap;
    }

    @Override
    public Comparator comparator() {
        return backingMap.comparator();
    }

    @Override
    public boolean containsKey(Object key) {
        // The key is converted with backingMap.toKey for the range test, but the original key is
        // what the backing map looks up. An out-of-range key returns false without touching the
        // backing map.
        return inRange(backingMap.toKey(key)) && backingMap.containsKey(key);
    }

    @Override
    public Object remove(Object key) {
        // An out-of-range key yields null and leaves the backing map unchanged, the same result as
        // an absent key.
        return inRange(backingMap.toKey(key)) ? backingMap.remove(key) : null;
    }

    @Override
    public Object get(Object key) {
        return inRange(backingMap.toKey(key)) ? backingMap.get(key) : null;
    }

    @Override
    public Object put(Object key, Object value) {
        // Unlike get, remove and containsKey, put tests the raw key without toKey.
        if (inRange(key)) {
            return backingMap.put(key, value);
        } else {
            // The exception text is built character by character from XOR constants, and the
            // rejected key is appended to it.
            char[] chars = new char[21];
            chars[9] = (char) (0x4696 ^ 0x46e2);
            chars[1] = (char) (chars[9] ^ 0x11);
            chars[16] = (char) (chars[9] ^ 0x1a);
            chars[11] = (char) (chars[16] ^ 1);
            chars[13] = (char) (chars[9] ^ 0x54);
            chars[0] = (char) (chars[9] ^ 0x3f);
            chars[10] = (char) (chars[1] ^ 0x45);
            chars[15] = (char) (chars[10] ^ 0x41);
            chars[4] = (char) (chars[9] ^ 0x1d);
            chars[6] = (char) (chars[0] ^ 0x6b);
            chars[7] = (char) (chars[0] ^ 0x24);
            chars[14] = (char) (chars[11] ^ 0x1d);
            chars[12] = (char) (chars[16] ^ 8);
            chars[17] = (char) (chars[12] ^ 1);
            chars[5] = (char) (chars[15] ^ 0x12);
            chars[2] = (char) (chars[10] ^ 0x59);
            chars[20] = (char) (chars[2] ^ 0x59);
            chars[18] = (char) (chars[17] ^ 2);
            chars[8] = (char) (chars[0] ^ 0x3e);
            chars[19] = (char) (chars[9] ^ 0x4e);
            chars[3] = (char) (chars[11] ^ 0x4f);
            throw new IllegalArgumentException(new StringBuilder(new String(chars).intern()).append(key).toString());
        }
    }

    @Override
    public Set entrySet() {
        if (entrySetCache == null) {
            // createEntrySet runs here only while the cache is empty.
            entrySetCache = createEntrySet();
        }
        return entrySetCache;
    }

    @Override
    public SortedMap subMap(Object fromKey, Object toKey) {
        // Both ends are tested with isStartInRange, which always accepts a key equal to the upper
        // bound. For the range [10, 20), subMap(10, 20) passes because 10 >= 10 and 20 <= 20.
        if (!isStartInRange(fromKey)) {
            char[] chars = new char[25];
            chars[7] = (char) (0xffff9922 ^ 0xffff9902);
            chars[13] = (char) (chars[7] ^ 0x54);
            chars[15] = (char) (chars[13] ^ 0x1b);
            chars[8] = (char) (chars[7] ^ 0x49);
            chars[20] = (char) (chars[15] ^ 1);
            chars[1] = (char) (chars[15] ^ 0x1d);
            chars[19] = (char) (chars[13] ^ 0x15);
            chars[3] = (char) (chars[7] ^ 0x4d);
            chars[17] = (char) (chars[13] ^ 0x54);
            chars[6] = (char) (chars[19] ^ 0x18);
            chars[16] = (char) (chars[7] ^ 0x46);
            chars[4] = (char) (chars[19] ^ 0x2a);
            chars[24] = (char) (chars[4] ^ 0x6b);
            chars[5] = (char) (chars[1] ^ 0x17);
            chars[11] = (char) (chars[15] ^ 0);
            chars[22] = (char) (chars[20] ^ 0xb);
            chars[9] = (char) (chars[19] ^ 0x12);
            chars[10] = (char) (chars[13] ^ 0x54);
            chars[2] = (char) (chars[5] ^ 0xa);
            chars[21] = (char) (chars[17] ^ 0x47);
            chars[0] = (char) (chars[10] ^ 0x66);
            chars[18] = (char) (chars[1] ^ 0);
            chars[23] = (char) (chars[1] ^ 0x48);
            chars[12] = (char) (chars[20] ^ 0x1b);
            chars[14] = (char) (chars[12] ^ 0x55);
            throw new IllegalArgumentException(new StringBuilder(new String(chars).intern()).append(fromKey).toString());
        }
        // The end key is tested like the start key, and nothing here checks that fromKey comes
        // before toKey.
        if (!isStartInRange(toKey)) {
            char[] chars = new char[23];
            chars[10] = (char) (0x1290 ^ 0x12e5);
            chars[20] = (char) (chars[10] ^ 0x10);
            chars[11] = (char) (chars[10] ^ 1);
            chars[16] = (char) (chars[11] ^ 6);
            chars[5] = (char) (chars[16] ^ 0x52);
            chars[15] = (char) (chars[10] ^ 0x55);
            chars[14] = (char) (chars[10] ^ 0x13);
            chars[1] = (char) (chars[14] ^ 9);
            chars[3] = (char) (chars[16] ^ 0x17);
            chars[6] = (char) (chars[1] ^ 6);
            chars[7] = (char) (chars[14] ^ 0x15);
            chars[17] = (char) (chars[16] ^ 0x13);
            chars[18] = (char) (chars[15] ^ 0x4e);
            chars[2] = (char) (chars[16] ^ 0x39);
            chars[22] = (char) (chars[7] ^ 0x53);
            chars[4] = (char) (chars[5] ^ 0x59);
            chars[12] = (char) (chars[17] ^ 0x41);
            chars[9] = (char) (chars[18] ^ 1);
            chars[19] = (char) (chars[16] ^ 0x15);
            chars[21] = (char) (chars[22] ^ 0x1a);
            chars[8] = (char) (chars[7] ^ 0x53);
            chars[0] = (char) (chars[17] ^ 0x35);
            chars[13] = (char) (chars[8] ^ 0x4f);
            throw new IllegalArgumentException(new StringBuilder(new String(chars).intern()).append(toKey).toString());
        }
        // The new view keeps this view's inclusive flags for both ends, although its bounds are
        // now fromKey and toKey.
        return createSubMap(fromKey, isLowerInclusive(), toKey, isUpperInclusive());
    }

    @Override
    public SortedMap headMap(Object toKey) {
        if (!isStartInRange(toKey)) {
            char[] chars = new char[23];
            chars[15] = (char) (0xffffec96 ^ 0xffffecb6);
            chars[4] = (char) (chars[15] ^ 0x59);
            chars[9] = (char) (chars[15] ^ 0x4f);
            chars[0] = (char) (chars[4] ^ 0x2d);
            chars[7] = (char) (chars[0] ^ 0x27);
            chars[17] = (char) (chars[0] ^ 0x35);
            chars[18] = (char) (chars[15] ^ 0x4e);
            chars[8] = (char) (chars[9] ^ 0x4f);
            chars[5] = (char) (chars[8] ^ 0);
            chars[1] = (char) (chars[0] ^ 0x3b);
            chars[10] = (char) (chars[4] ^ 0xc);
            chars[14] = (char) (chars[4] ^ 0x1f);
            chars[2] = (char) (chars[8] ^ 0x6b);
            chars[11] = (char) (chars[8] ^ 0x54);
            chars[16] = (char) (chars[5] ^ 0x52);
            chars[6] = (char) (chars[2] ^ 0x22);
            chars[3] = (char) (chars[4] ^ 0x1c);
            chars[13] = (char) (chars[3] ^ 0xa);
            chars[22] = (char) (chars[6] ^ 0x49);
            chars[21] = (char) (chars[7] ^ 0x49);
            chars[12] = (char) (chars[1] ^ 0x4f);
            chars[20] = (char) (chars[16] ^ 0x17);
            chars[19] = (char) (chars[11] ^ 0x13);
            throw new IllegalArgumentException(new StringBuilder(new String(chars).intern()).append(toKey).toString());
        }
        // Only the upper bound is replaced; the current lower bound, possibly null for unbounded,
        // is passed on unchanged.
        return createSubMap(getLowerBound(), isLowerInclusive(), toKey, isUpperInclusive());
    }

    @Override
    public SortedMap tailMap(Object fromKey) {
        if (!isStartInRange(fromKey)) {
            char[] chars = new char[25];
            chars[22] = (char) (0x5a96 ^ 0x5af3);
            chars[13] = (char) (chars[22] ^ 0x11);
            chars[12] = (char) (chars[13] ^ 1);
            chars[2] = (char) (chars[13] ^ 0x1b);
            chars[4] = (char) (chars[12] ^ 0x3e);
            chars[23] = (char) (chars[4] ^ 0x71);
            chars[10] = (char) (chars[12] ^ 0x55);
            chars[21] = (char) (chars[22] ^ 2);
            chars[0] = (char) (chars[21] ^ 0x21);
            chars[14] = (char) (chars[22] ^ 0x45);
            chars[1] = (char) (chars[12] ^ 7);
            chars[11] = (char) (chars[1] ^ 0x1d);
            chars[8] = (char) (chars[21] ^ 0xe);
            chars[9] = (char) (chars[23] ^ 0x49);
            chars[5] = (char) (chars[2] ^ 0xa);
            chars[20] = (char) (chars[5] ^ 0xb);
            chars[17] = (char) (chars[9] ^ 0x53);
            chars[7] = (char) (chars[23] ^ 0x1a);
            chars[6] = (char) (chars[22] ^ 0x1c);
            chars[19] = (char) (chars[5] ^ 4);
            chars[18] = (char) (chars[14] ^ 0x52);
            chars[16] = (char) (chars[9] ^ 0x15);
            chars[3] = (char) (chars[1] ^ 0x1f);
            chars[24] = (char) (chars[6] ^ 0x59);
            chars[15] = (char) (chars[20] ^ 1);
            throw new IllegalArgumentException(new StringBuilder(new String(chars).intern()).append(fromKey).toString());
        }
        // Mirror of headMap: the current upper bound, possibly null, is kept and only the lower
        // bound changes.
        return createSubMap(fromKey, isLowerInclusive(), getUpperBound(), isUpperInclusive());
    }

    /**
     * Each side passes when its bound is null, and otherwise when the comparison respects that
     * side's inclusive flag. For the range (10, 20], 10 fails while 15 and 20 pass.
     */
    public boolean inRange(Object element) {
        Object lowerBound = getLowerBound();
        Object upperBound = getUpperBound();
        return (lowerBound == null || isAboveLowerBound(element, false)) && (upperBound == null || isBelowUpperBound(element, false));
    }

    /**
     * Same as inRange, except that the upper bound always counts as inclusive; used to check the
     * keys passed to subMap, headMap and tailMap.
     */
    public boolean isStartInRange(Object element) {
        Object lowerBound = getLowerBound();
        Object upperBound = getUpperBound();
        return (lowerBound == null || isAboveLowerBound(element, false)) && (upperBound == null || isBelowUpperBound(element, true));
    }

    public boolean isAboveLowerBound(Object element, boolean inclusive) {
        Object lowerBound = getLowerBound();
        boolean isLowerInclusive = isLowerInclusive();
        // The caller's flag can only widen the test: if either flag is true, a key equal to the
        // bound passes. Keys are compared with backingMap.keyComparator(), not comparator().
        return (isLowerInclusive || inclusive) ? (backingMap.keyComparator().compare(element, lowerBound) >= 0) : (backingMap.keyComparator().compare(element, lowerBound) > 0);
    }

    public boolean isBelowUpperBound(Object element, boolean inclusive) {
        Object upperBound = getUpperBound();
        boolean isUpperInclusive = isUpperInclusive();
        // Mirror of isAboveLowerBound: if either flag is true, a key equal to the upper bound
        // passes.
        return (isUpperInclusive || inclusive) ? (backingMap.keyComparator().compare(element, upperBound) <= 0) : (backingMap.keyComparator().compare(element, upperBound) < 0);
    }

    /**
     * Called by entrySet while the cache is empty; its result is then stored and reused.
     */
    public abstract Set createEntrySet();

    /**
     * headMap and tailMap pass the current bound unchanged, so a side can arrive here as null,
     * meaning unbounded.
     */
    public abstract SortedMap createSubMap(Object fromKey, boolean fromInclusive, Object toKey, boolean toInclusive);

    public abstract boolean isLowerInclusive();

    public abstract boolean isUpperInclusive();

    /**
     * Null means no lower limit, as inRange and isStartInRange treat it.
     */
    public abstract Object getLowerBound();

    public abstract Object getUpperBound();
}
