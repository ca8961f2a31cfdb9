/*
 * Collects key-value pairs in one flat array, with each key at an even index and its value right
 * after it, and turns the first size pairs into an ImmutableMap through HashedImmutableMap.create.
 * If a value comparator is set, a keep-last build first drops earlier pairs whose key recurs, and
 * any build then sorts the pairs by value before creation. Each build marks the array as shared,
 * so a later value sort works on a copy instead of reordering an array a built map may hold. A
 * Conflict stored in error makes a strict build throw.
 */
package solretia;

import com.google.errorprone.annotations.DoNotMock;

import java.util.AbstractMap;
import java.util.Arrays;
import java.util.BitSet;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import javax.annotation.CheckForNull;

@DoNotMock
public class ImmutableMapBuilder2<K, V> {

    /**
     * Interleaved key-value pairs.
     */
    Object[] entries;
    /**
     * Counts pairs, not slots, so the slots in use are 0 to 2*size-1.
     */
    int size;
    @CheckForNull
    Comparator<? super V> valueComparator;
    /**
     * Set once a built map shares the entries array; sorting by value then works on a copy.
     */
    boolean entriesShared;
    Conflict error;

    /**
     * Creates a new empty builder.
     */
    public ImmutableMapBuilder2() {
        this(4);
    }

    public ImmutableMapBuilder2(final int expectedSize) {
        // Allocates two slots per expected pair; a negative expectedSize makes this allocation
        // throw NegativeArraySizeException.
        this.entries = new Object[2 * expectedSize];
        this.size = 0;
        this.entriesShared = false;
    }

    private void ensureCapacity(final int minCapacity) {
        // Compares slots, not pairs. For example, with 8 slots (4 pairs), adding a fifth pair
        // needs 10 slots and triggers growth, and expandCapacity receives both the old length and
        // the 10-slot minimum.
        if (2 * minCapacity > entries.length) {
            entries = Arrays.copyOf(entries,
                                    ImmutableBuilder.expandCapacity(entries.length, 2 * minCapacity));
            // The grown copy belongs to this builder alone, so a later value sort may reorder it
            // in place.
            entriesShared = false;
        }
    }

    public ImmutableMapBuilder2<K, V> put(K key, V value) {
        // Capacity is ensured before checkKeyAndValue. If that check throws, the array may already
        // have grown, but no slot is written and size is unchanged.
        ensureCapacity(size + 1);
        Checks2.checkKeyAndValue(key, value);
        entries[2 * size] = key;
        entries[2 * size + 1] = value;
        size++;
        return this;
    }

    public ImmutableMapBuilder2<K, V> putEntry(final Map.Entry<? extends K, ? extends V> entry) {
        return put(entry.getKey(), entry.getValue());
    }

    public ImmutableMapBuilder2<K, V> putAll(final Map<? extends K, ? extends V> map) {
        return putAll(map.entrySet());
    }

    public ImmutableMapBuilder2<K, V> putAll(final Iterable<? extends Map.Entry<? extends K, ? extends V>> entries) {

        if (entries instanceof Collection) {
            // Only a Collection reports its size up front; any other Iterable grows the array as
            // put needs it, pair by pair.
            ensureCapacity(this.size + ((Collection<?>) entries).size());
        }
        for (Map.Entry<? extends K, ? extends V> entry : entries) {
            putEntry(entry);
        }
        return this;
    }

    public ImmutableMapBuilder2<K, V> orderValuesBy(final Comparator<? super V> valueComparator) {
        // The comparator can be set only once; a second call fails this state check even when it
        // passes the same comparator.
        Preconditions5.checkState(this.valueComparator == null,
                                  "valueComparator was already set");
        this.valueComparator =
                Preconditions5.checkNotNull(valueComparator, "valueComparator");
        return this;
    }

    public ImmutableMapBuilder2<K, V> putAll(final ImmutableMapBuilder2<K, V> builder) {
        Preconditions5.checkNotNull(builder);
        ensureCapacity(this.size + builder.size);
        // Copies the other builder's pairs as they stand, with no per-pair check and no
        // deduplication against pairs already in this builder.
        System.arraycopy(builder.entries, 0, this.entries, 2 * this.size, 2 * builder.size);
        this.size += builder.size;
        return this;
    }

    private ImmutableMap<K, V> buildInternal(boolean throwIfDuplicateKeys) {

        // A conflict already recorded aborts a strict build before any copying or sorting happens.
        if (throwIfDuplicateKeys && error != null) {
            throw error.toException();
        }
        Object[] entries = this.entries;
        int size = this.size;

        if (valueComparator != null) {

            // A built map may still hold this array, so the sort below must work on a copy,
            // trimmed to exactly 2*size slots.
            if (entriesShared) {
                this.entries = Arrays.copyOf(entries, 2 * size);
            }
            // The field is read again because the copy, if one was made, replaced it.
            entries = this.entries; // in case the array was copied above

            if (!throwIfDuplicateKeys) {
                entries = dedupeKeys(entries, size);

                // dedupeKeys returns the same array when no key repeats, so a shorter result means
                // pairs were dropped. Size is then recomputed from its length, for example 6 slots
                // give 3 pairs. The deduplicated array is not stored back, so the builder still
                // holds every pair it was given.
                if (entries.length < this.entries.length) {
                    size = entries.length >>> 1;
                }
            }
            ImmutableMapBuilder2.sortEntries(entries, size, this.valueComparator);
        }
        // Set on every build, including one where create receives the deduplicated array rather
        // than this.entries.
        entriesShared = true;

        ImmutableMap<K, V> result = HashedImmutableMap.create(size, entries, this);
        // Checked again after create, which is passed this builder. A conflict present at this
        // point discards the map just built and throws.
        if (throwIfDuplicateKeys && error != null) {
            throw error.toException();
        }
        return result;
    }

    public ImmutableMap<K, V> build() {
        return buildOrThrow();
    }

    public ImmutableMap<K, V> buildOrThrow() {
        return buildInternal(true);
    }

    public ImmutableMap<K, V> buildKeepingLast() {
        return buildInternal(false);
    }

     static <V> void sortEntries(Object[] entries,
                                  int entryCount,
                                  Comparator<? super V> valueComparator) {
        // Each pair is wrapped in an immutable entry so Arrays.sort moves every key together with
        // its value. Object sorting is stable, so pairs with equal values keep their insertion
        // order.
        Map.Entry<Object, Object>[] sortedEntries =
                new Map.Entry[entryCount];
        for (int i = 0; i < entryCount; i++) {
            // A null key or value among the first entryCount pairs throws NullPointerException
            // here.
            Object key = Objects.requireNonNull(entries[2 * i]);
            Object value = Objects.requireNonNull(entries[2 * i + 1]);
            sortedEntries[i] = new AbstractMap.SimpleImmutableEntry<>(key, value);
        }
        Arrays.sort(sortedEntries, 0, entryCount,
                    ElementComparator.of(valueComparator).onResultOf(Maps.valueFunction()));
        // Writes the sorted pairs back into the same slots, so the caller's array is reordered in
        // place.
        for (int i = 0; i < entryCount; i++) {
            entries[2 * i] = sortedEntries[i].getKey();
            entries[2 * i + 1] = sortedEntries[i].getValue();
        }
    }

    private Object[] dedupeKeys(Object[] entries, int rawEntryCount) {
        Set<Object> seenKeys = new HashSet<>();
        BitSet duplicates = new BitSet();
        // Scanning from the last pair backwards means each key is first seen at its last
        // occurrence, and every earlier pair with that key is marked. For keys a, b, a, index 0 is
        // marked, and b and the last a are kept.
        for (int i = rawEntryCount - 1; i >= 0; i--) {
            boolean duplicate = !seenKeys.add(Objects.requireNonNull(entries[2 * i]));
            if (duplicate) {
                duplicates.set(i);
            }
        }

        if (duplicates.isEmpty()) {
            return entries;
        }
        // The result keeps only unmarked pairs, in their original relative order; for example, 3
        // pairs with 1 duplicate give 4 slots.
        Object[] result = new Object[2 * (rawEntryCount - duplicates.cardinality())];
        for (int rawIndex = 0, dedupedIndex = 0; rawIndex < 2 * rawEntryCount; rawIndex += 2) {
            if (!duplicates.get(rawIndex >>> 1)) {
                result[dedupedIndex++] = Objects.requireNonNull(entries[rawIndex]);
                result[dedupedIndex++] = Objects.requireNonNull(entries[rawIndex + 1]);
            }
        }
        return result;
    }
}
