package solretia;

/**
 * LongObjectMap is a map-like collection that maps long primitive type keys to
 * class type values.
 * The high level concept is to provide a lightweight and efficient alternative
 * to {@code Map<Long, E>} that is both more optimized for adding and removing
 * items as it does not require auto-boxing for the keys.
 */
public class LongObjectMap<E> implements Cloneable {

    /**
     * Sentinel for a removed slot. Its key stays in keys so the array remains sorted, and
     * compact() later squeezes these slots out. Live values never hold this object.
     */
    private static final Object DELETED = new Object();
    private int size;
    private boolean needsCompaction = false;
    private long[] keys;
    private Object[] values;

    /**
     * A capacity of 0 shares the empty arrays, so the first put or append allocates. Any other
     * capacity is passed through ArrayHelper.idealSize and may be rounded.
     */
    public LongObjectMap(int initialCapacity) {
        if (initialCapacity == 0) {
            keys = ArrayHelper.EMPTY_LONGS;
            values = ArrayHelper.EMPTY_OBJECTS;
        } else {
            initialCapacity = ArrayHelper.idealSize(initialCapacity);
            keys = new long[initialCapacity];
            values = new Object[initialCapacity];
        }
    }

    public LongObjectMap() {
        this(10);
    }

    /**
     * Shallow copy: the key and value arrays are duplicated, but the value objects are shared with
     * this map.
     */
    @Override
    public LongObjectMap<E> clone() {
        LongObjectMap<E> copy = null;
        try {
            copy = (LongObjectMap<E>) super.clone();
            copy.keys = keys.clone();
            copy.values = values.clone();
        } catch (CloneNotSupportedException ignored) {
            throw new AssertionError(ignored);
        }
        return copy;
    }

    /**
     * Gets the Object mapped from the specified key, then a null reference is
     * returned if the key is not found.
     */
    public E get(long key) {
        return get(key, null);
    }

    /**
     * Gets the Object mapped from the specified key, then the specified Object
     * is returned if the key is not found.
     */
    public E get(long key, E valueIfKeyNotFound) {
        // A found index can still be a deleted slot, since removal keeps the key in place.
        int i = ArrayHelper.binarySearch(keys, size, key);
        if (i < 0 || values[i] == DELETED) {
            return valueIfKeyNotFound;
        } else {
            return (E) values[i];
        }
    }

    /**
     * Removes the mapping from the specified key, if there was value.
     * Callers should use the {@link #delete(long)} rather than this method.
     */
    @Deprecated
    public void removeKey(long key) {
        delete(key);
    }

    /**
     * Removes the mapping from the specified key, if there was value.
     */
    public void delete(long key) {
        int i = ArrayHelper.binarySearch(keys, size, key);
        if (i >= 0) {
            // Deleting twice leaves the state as it was. size is not lowered until compact() runs.
            if (values[i] != DELETED) {
                values[i] = DELETED;
                needsCompaction = true;
            }
        }
    }

    /**
     * Removes the mapping if there is a mapping from {@code key} to {@code value}.
     */
    public boolean removeEntry(long key, Object value) {
        // indexOfKey compacts first, so the index refers to a live entry. The value check is
        // null-safe and uses equals().
        int index = indexOfKey(key);
        if (index >= 0) {
            Object existingValue = valueAt(index);
            if (value == existingValue || (value != null && value.equals(existingValue))) {
                removeAt(index);
                return true;
            }
        }
        return false;
    }

    /**
     * Removes the mapping at the given index.
     */
    public void removeAt(int index) {
        if (values[index] != DELETED) {
            values[index] = DELETED;
            needsCompaction = true;
        }
    }

    /**
     * Replaces the value mapped from the specified key and returns the previous
     * value, or null if the key is not mapped.
     */
    public E replaceValue(long key, E value) {
        // Returns null both when the key is absent and when the key was mapped to null.
        int index = indexOfKey(key);
        if (index >= 0) {
            Object oldValue = values[index];
            values[index] = value;
            return (E) oldValue;
        }
        return null;
    }

    /**
     * Replaces the value mapped from the specified key with {@code newValue} only if
     * it is currently mapped to {@code oldValue}.
     */
    public boolean replaceIfEquals(long key, E oldValue, E newValue) {
        int index = indexOfKey(key);
        if (index >= 0) {
            Object existingValue = values[index];
            // Compares by identity first, so two nulls match, then by equals().
            if (existingValue == oldValue || (oldValue != null && oldValue.equals(existingValue))) {
                values[index] = newValue;
                return true;
            }
        }
        return false;
    }

    /**
     * Stable, in-place removal of deleted slots that keeps keys sorted. Vacated value slots are
     * nulled so the objects can be collected. Example: with size 4 and slot 1 deleted, slots 2 and
     * 3 move to 1 and 2, slot 3 is cleared, and size becomes 3.
     */
    private void compact() {
        final int n = size;
        final long[] k = keys;
        final Object[] v = values;

        int i = 0;
        for (int o = 0; o < n; o++) {
            Object value = v[o];
            if (value != DELETED) {
                if (o != i) {
                    k[i] = k[o];
                    v[i] = value;
                    v[o] = null;
                }
                i++;
            }
        }
        needsCompaction = false;
        size = i;
    }

    /**
     * Adds a mapping from the specified key to the specified value, replacing the previous
     * mapping from the specified key if there was one.
     */
    public void put(long key, E value) {
        int i = ArrayHelper.binarySearch(keys, size, key);
        if (i >= 0) {
            values[i] = value;
        } else {
            // A negative result is the complement of the insertion point.
            i = ~i;
            // The insertion point i has keys[i] > key > keys[i-1], so writing key over a deleted
            // slot there keeps the order without shifting.
            if (i < size && values[i] == DELETED) {
                keys[i] = key;
                values[i] = value;
                return;
            }
            // Compact only when the arrays are full, since compaction moves entries. The insertion
            // point must then be searched again.
            if (needsCompaction && size >= keys.length) {
                compact();
                i = ~ArrayHelper.binarySearch(keys, size, key);
            }
            if (size >= keys.length) {
                // Grows to idealSize(size + 1). Only the first size slots matter, but the whole
                // old array is copied.
                int n = ArrayHelper.idealSize(size + 1);
                long[] nkeys = new long[n];
                Object[] nvalues = new Object[n];
                System.arraycopy(keys, 0, nkeys, 0, keys.length);
                System.arraycopy(values, 0, nvalues, 0, values.length);
                keys = nkeys;
                values = nvalues;
            }
            // Opens a gap at i by moving the tail one place right.
            if (size - i != 0) {
                System.arraycopy(keys, i, keys, i + 1, size - i);
                System.arraycopy(values, i, values, i + 1, size - i);
            }
            keys[i] = key;
            values[i] = value;
            size++;
        }
    }

    public void putAll(LongObjectMap<? extends E> map) {
        // size() compacts the source, so indexes 0 to n-1 address its live entries in key order.
        int n = map.size();
        for (int i = 0; i < n; i++) {
            put(map.keyAt(i), map.valueAt(i));
        }
    }

    /**
     * If {@code key} is not already in the mapping, {@code value} is put into the mapping and
     * null is returned. If {@code key} is already mapped to a value, the existing value is
     * returned..
     */
    public E putIfAbsent(long key, E value) {
        // A key mapped to null counts as absent. It is overwritten, and null is returned.
        E mapValue = get(key);
        if (mapValue == null) {
            put(key, value);
        }
        return mapValue;
    }

    /**
     * Returns the number of key-value mappings that this LongObjectMap
     * currently stores.
     */
    public int size() {
        // Pending deletions are squeezed out before counting, so the result counts only live
        // mappings.
        if (needsCompaction) {
            compact();
        }
        return size;
    }

    public boolean isEmpty() {
        return size() == 0;
    }

    /**
     * Given an index in the range {@code 0...size()-1}, returns
     * the key from the {@code index}th key-value mapping that this
     * LongObjectMap stores.
     */
    public long keyAt(int index) {
        // Compacting first makes index count only live entries. The accessors below do the same.
        if (needsCompaction) {
            compact();
        }
        return keys[index];
    }

    /**
     * Given an index in the range {@code 0...size()-1}, returns
     * the value from the {@code index}th key-value mapping that this
     * LongObjectMap stores.
     */
    public E valueAt(int index) {
        if (needsCompaction) {
            compact();
        }
        return (E) values[index];
    }

    /**
     * Given an index in the range {@code 0...size()-1}, sets a new
     * value for the {@code index}th key-value mapping that this
     * LongObjectMap stores.
     */
    public void setValueAt(int index, E value) {
        if (needsCompaction) {
            compact();
        }
        values[index] = value;
    }

    /**
     * Returns the index for which {@link #keyAt} would return the
     * specified key, or a negative number if the specified
     * key is not mapped.
     */
    public int indexOfKey(long key) {
        if (needsCompaction) {
            compact();
        }
        return ArrayHelper.binarySearch(keys, size, key);
    }

    /**
     * Returns an index for which {@link #valueAt} would return the
     * specified value, or a negative number if no keys map to the
     * specified value.
     * Beware that this is a linear search, unlike lookups by key,
     * and that multiple keys can map to the same value and this will
     * find only one of them.
     * Note also that this method compares by identity, not with equals().
     */
    public int indexOfValue(E value) {
        if (needsCompaction) {
            compact();
        }
        // Identity comparison: equal but distinct objects are not found.
        for (int i = 0; i < size; i++)
            if (values[i] == value) {
                return i;
            }
        return -1;
    }

    /**
     * Returns true if the specified key is mapped, false otherwise.
     */
    public boolean containsKey(long key) {
        return indexOfKey(key) >= 0;
    }

    /**
     * Returns true if the specified value is mapped, false otherwise.
     */
    public boolean containsValue(E value) {
        return indexOfValue(value) >= 0;
    }

    /**
     * Removes all key-value mappings from this LongObjectMap.
     */
    public void clear() {
        // Only the values are nulled, to release references. Old keys beyond size are never read,
        // and capacity is kept.
        int n = size;
        Object[] values = this.values;
        for (int i = 0; i < n; i++) {
            values[i] = null;
        }
        size = 0;
        needsCompaction = false;
    }

    /**
     * Puts a key/value pair into the mapping, assuming the key is greater than any key
     * already in the mapping.
     */
    public void append(long key, E value) {
        // Falls back to put unless key is greater than the last stored key, which may belong to a
        // deleted slot.
        if (size != 0 && key <= keys[size - 1]) {
            put(key, value);
            return;
        }
        // As in put, compact only when there is no room, so a full array can take the new entry
        // without growing.
        if (needsCompaction && size >= keys.length) {
            compact();
        }
        int pos = size;
        if (pos >= keys.length) {
            int n = ArrayHelper.idealSize(pos + 1);
            long[] nkeys = new long[n];
            Object[] nvalues = new Object[n];
            System.arraycopy(keys, 0, nkeys, 0, keys.length);
            System.arraycopy(values, 0, nvalues, 0, values.length);
            keys = nkeys;
            values = nvalues;
        }
        keys[pos] = key;
        values[pos] = value;
        size = pos + 1;
    }

    /**
     * Returns a string representation of this object.
     */
    @Override
    public String toString() {
        // size() compacts, so the loop below sees only live entries. 28 chars per entry is a
        // capacity hint only.
        if (size() <= 0) {
            return "{}";
        }
        StringBuilder buffer = new StringBuilder(size * 28);
        buffer.append('{');
        for (int i = 0; i < size; i++) {
            if (i > 0) {
                buffer.append(", ");
            }
            long key = keyAt(i);
            buffer.append(key);
            buffer.append('=');
            Object value = valueAt(i);
            // A map holding itself prints a placeholder instead of recursing without end.
            if (value != this) {
                buffer.append(value);
            } else {
                buffer.append("(this Map)");
            }
        }
        buffer.append('}');
        return buffer.toString();
    }
}
