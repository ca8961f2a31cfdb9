/*
 * Concurrent map split into a power-of-two number of segments, each with its own bucket table. A
 * strategy object, chosen from the key and value reference strengths, creates the segments and
 * their entries. Every keyed operation hashes the key through keyEquivalence, spreads the bits
 * with smear, picks a segment from the top bits and delegates to it. Whole-map reads (size,
 * isEmpty, containsValue) scan segments without locking. isEmpty and containsValue compare summed
 * modCounts across passes to detect writes made during the scan. Null keys or values make reads
 * return null or false without a lookup.
 */
package solretia;

import java.io.Serializable;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.atomic.AtomicReferenceArray;

import javax.annotation.CheckForNull;

public class SegmentedConcurrentMap<K, V, E extends ReferenceEntry<K, V, E>,
        S extends ReferenceSegment<K, V, E, S>>
        extends AbstractMap<K, V>
        implements ConcurrentMap<K, V>, Serializable{
    /**
     * Upper bound on the segment count; the concurrency level is clamped to it before segments are
     * sized.
     */
    static final int MAX_SEGMENTS = 1 << 16;

    /**
     * One shared sentinel value reference. nullEntry casts it through a raw type so the same
     * object serves any type parameters.
     */
    static final ValueReference<Object, Object, NullEntry> NULL_ENTRY = new NullValueReference();

    @SuppressWarnings("unchecked")
    static <K, V, E extends ReferenceEntry<K, V, E>> ValueReference<K, V, E> nullEntry() {
        return (ValueReference<K, V, E>) (ValueReference) NULL_ENTRY;
    }

    static final int DEFAULT_CONCURRENCY = 16;

    static final int MAX_CAPACITY = 1 << 30;

    final transient SegmentedStrategy<K, V, E, S> segmentFactory;
    final Equivalence<Object> keyEquivalence;

    /**
     * The clamped concurrency level. The segment count is derived from it, and
     * toSerializationProxy records it.
     */
    final int segmentGroundTruth;

    /**
     * Segment count minus 1; ANDing with it keeps the shifted hash within the segments array.
     */
    final transient int segmentMask;

    /**
     * 32 minus log2 of the segment count, so hash >>> segmentShift leaves only the top hash bits
     * for choosing a segment.
     */
    final transient int segmentShift;

    final transient ReferenceSegment<K, V, E, S>[] segments;

    /**
     * Created on first access and cached; see keySet, values and entrySet.
     */
    @CheckForNull transient Set<K> keySetView;

    @CheckForNull transient Collection<V> valuesView;

    @CheckForNull transient Set<Map.Entry<K, V>> entrySetView;

    private SegmentedConcurrentMap(ArrayStore w, SegmentedStrategy<K, V, E, S> f) {
        segmentGroundTruth = Math.min(w.getConcurrencyLevel(), MAX_SEGMENTS);
        keyEquivalence = w.getKeyEquivalence();
        segmentFactory = f;
        int initialCapacity = Math.min(w.getInitialCapacity(), MAX_CAPACITY);
        int segmentShift = 0;
        int segmentCount = 1;
        // the segment count is the smallest power of two not below the concurrency level
        while (segmentCount < segmentGroundTruth) {
            // Example: concurrency level 10 loops four times, giving segmentCount 16 and a local
            // shift of 4. The field then becomes 32 - 4 = 28 and the mask 15.
            ++segmentShift;
            segmentCount <<= 1;
        }
        this.segmentShift = 32 - segmentShift;
        segmentMask = segmentCount - 1;
        this.segments = newSegmentArray(segmentCount);
        // Rounds the per-segment share up, then to a power of two. Initial capacity 100 with 16
        // segments gives 6, bumped to 7 because 96 < 100, then raised to 8.
        int segmentCapacity = initialCapacity / segmentCount;
        if (segmentCapacity * segmentCount < initialCapacity) {
            ++segmentCapacity;
        }
        int segmentSize = 1;
        while (segmentSize < segmentCapacity) {
            segmentSize <<= 1;
        }
        for (int i = 0; i < this.segments.length; ++i) {
            // Every segment gets the same table size and -1 as its maximum segment size.
            this.segments[i] = newSegment(segmentSize, -1);
        }
    }

    static <K, V>
    SegmentedConcurrentMap<K, V, ? extends ReferenceEntry<K, V, ?>, ?> createWithStrengths(
            ArrayStore w) {

    // Picks one strategy for each of the four STRONG/WEAK pairs of key and value strength. Any
    // other strength value reaches the AssertionError.
    final Strength kS = w.getKeyStrength(), vS = w.getValueStrength();
        SegmentedConcurrentMap<K, V, ? extends ReferenceEntry<K, V, ?>, ?> map;
        if (kS == Strength.STRONG && vS == Strength.STRONG) {
            map = new SegmentedConcurrentMap<>(w, (SegmentedStrategy) StrongStrategy.getInstance());
        }  else if (kS == Strength.WEAK && vS == Strength.STRONG) {
            SegmentedStrategy<K, V, ?, ?> factory
                    = (SegmentedStrategy) WeakStrongStrategy.getInstance();
            map = new SegmentedConcurrentMap<>(w, factory);
        } else if (kS == Strength.STRONG && vS == Strength.WEAK) {
            map = new SegmentedConcurrentMap<>(w, (SegmentedStrategy) StrongWeakStrategy.getInstance());
        } else if (kS == Strength.WEAK && vS == Strength.WEAK) {
            map = new SegmentedConcurrentMap<>(w, (SegmentedStrategy) WeakWeakStrategy.getInstance());
        } else {
            throw new AssertionError();
        }
        return map;
    }

    @SuppressWarnings("unchecked")
    static <K>
    SegmentedConcurrentMap<K, EntryValue, ? extends ReferenceEntry<K, EntryValue, ?>, ?>
    createWithDummyValues(ArrayStore w) {

    final Strength kS = w.getKeyStrength(), vS = w.getValueStrength();
        // Dummy values cannot be weak, so WEAK is rejected first. After that only a STRONG value
        // strength leads to a map, with strong or weak keys choosing the strategy.
        if (vS == Strength.WEAK) {
            throw new IllegalArgumentException("Map cannot have both weak and dummy values");
        }
        SegmentedConcurrentMap<K, EntryValue, ? extends ReferenceEntry<K, EntryValue, ?>, ?> map;
        if (kS == Strength.STRONG && vS == Strength.STRONG) {
            map =
                    new SegmentedConcurrentMap<>(
                            w, StrongEntryStrategy.getInstance());
        } else if (kS == Strength.WEAK && vS == Strength.STRONG) {
            map =
                    new SegmentedConcurrentMap<>(
                            w, WeakKeyDummyStrategy.getInstance());
        } else {
            throw new AssertionError();
        }
        return map;
    }

    ReferenceSegment<K, V, E, S> segmentFor(int hash) {

        // With shift 28 and mask 15, hash 0xA1234567 >>> 28 gives 10, so segment 10. With a single
        // segment the shift is 32, which Java treats as a shift of 0, but mask 0 still forces
        // index 0.
        return segments[(hash >>> segmentShift) & segmentMask];
    }

    E copyEntry(E original, E newNext) {
        // The copy is made by the segment that owns the original, found through the hash stored in
        // the entry.
        return segmentFor(original.getHash()).copyEntry(original, newNext);
    }

    int hash(Object key) {
        int h = keyEquivalence.hash(key);
        return smear(h);
    }

    void reclaimValue(ValueReference<K, V, E> valueReference) {
        // The segment is located from the hash stored in the entry; the key is not hashed again.
        E entry = valueReference.getEntry();
        int hash = entry.getHash();
        segmentFor(hash).reclaimValue(entry.getKey(), hash, valueReference);
    }

    void reclaimKey(E entry) {
        int hash = entry.getHash();
        segmentFor(hash).reclaimKey(entry, hash);
    }

    boolean containsEntry(ReferenceEntry<K, V, ?> entry) {
        int hash = entry.getHash();
        // Returns true only when the owning segment finds a live entry matching this one.
        Object v = segmentFor(hash).getLiveEntry(entry);
        return v != null;
    }

    ReferenceSegment<K, V, E, S> newSegment(int initialCapacity, int maxSegmentSize) {
        return segmentFactory.newSegment(this, initialCapacity, maxSegmentSize);
    }

    @CheckForNull
    V getLiveValue(E entry) {
        // An entry whose key reads null counts as dead and yields null without reading its value.
        if (entry.getKey() == null) {
            return null;
        }
        V value = entry.getValue();
        return value;
    }

    final ReferenceSegment<K, V, E, S>[] newSegmentArray(int ssize) {

        // Generic arrays cannot be created directly, so a raw array is returned unchecked.
        return new ReferenceSegment[ssize];
    }

    Strength keyStrength() {
        return segmentFactory.getKeyStrength();
    }

    Strength valueStrength() {
        return segmentFactory.getValueStrength();
    }

    Equivalence<Object> valueEquivalence() {
        // Value equivalence is not stored; it is derived from the value strength on each call.
        return segmentFactory.getValueStrength().defaultEquivalence();
    }

    @Override
    public boolean isEmpty() {
        final ReferenceSegment<K, V, E, S>[] segments = this.segments;;
        long sum = 0L;
        for (int i = 0; i < segments.length; ++i) {
            // First pass: any non-empty segment ends the check at once, and the modCounts are
            // summed for a later comparison.
            if (segments[i].count != 0) {
                return false;
            }
            sum += segments[i].modCount;
        }

        // A zero sum means no segment was ever modified, so the second pass is skipped. Otherwise
        // the pass subtracts the modCounts again. A nonzero remainder means some segment was
        // written between the passes, and the map is reported non-empty rather than risk a wrong
        // true.
        if (sum != 0L) {
            for (int i = 0; i < segments.length; ++i) {
                if (segments[i].count != 0) {
                    return false;
                }
                sum -= segments[i].modCount;
            }
            if (sum != 0L) {
                return false;
            }
        }
        return true;
    }

    // spreads the hash bits so that both segment and bucket indices depend on all of them
    static int smear(int hashCode) {
        hashCode += (hashCode << 15) ^ 0xffffcd7d;
        hashCode ^= (hashCode >>> 10);
        hashCode += (hashCode << 3);
        hashCode ^= (hashCode >>> 6);
        hashCode += (hashCode << 2) + (hashCode << 14);
        hashCode ^= (hashCode >>> 16);
        return hashCode;
    }

    @Override
    public int size() {
        final ReferenceSegment<K, V, E, S>[] segments = this.segments;
        long sum = 0;
        for (int i = 0; i < segments.length; ++i) {
            sum += segments[i].count;
        }
        // The long sum is clamped to the int range instead of wrapping when the total exceeds
        // Integer.MAX_VALUE.
        return Ints.saturatedCast(sum);
    }

    @Override
    @CheckForNull
    public V get(@CheckForNull Object key) {
        // A null key is treated as absent, with no hash computed.
        if (key == null) {
            return null;
        }
        int hash = hash(key);
        return segmentFor(hash).get(key, hash);
    }

    @CheckForNull
    E getEntry(@CheckForNull Object key) {
        if (key == null) {
            return null;
        }
        int hash = hash(key);
        return segmentFor(hash).getEntry(key, hash);
    }

    @Override
    public boolean containsKey(@CheckForNull Object key) {
        if (key == null) {
            return false;
        }
        int hash = hash(key);
        return segmentFor(hash).containsKey(key, hash);
    }

    @Override
    public boolean containsValue(@CheckForNull Object value) {
        // Null is never stored as a value, so it is reported absent without scanning.
        if (value == null) {
            return false;
        }

        final ReferenceSegment<K, V, E, S>[] segments = this.segments;;
        long last = -1L;
        // Scans every chain of every segment up to three times and stops at the first live
        // equivalent value. If the modCount sums of two consecutive passes match, nothing changed
        // in between and the loop stops early. After three differing passes the result is still
        // false.
        for (int i = 0; i < 3; ++i) {
            long sum = 0L;
            for (ReferenceSegment<K, V, E, S> segment : segments) {
                int c = segment.count;

                AtomicReferenceArray<E> table = segment.table;
                for (int j = 0; j < table.length(); ++j) {
                    for (E e = table.get(j); e != null; e = e.getNext()) {
                        V v = segment.getLiveValue(e);
                        if (v != null && valueEquivalence().equivalent(value, v)) {
                            return true;
                        }
                    }
                }
                sum += segment.modCount;
            }
            if (sum == last) {
                break;
            }
            last = sum;
        }
        return false;
    }

    @Override
    @CheckForNull
    public V put(K key, V value) {
        Preconditions.checkNotNull(key);
        Preconditions.checkNotNull(value);
        int hash = hash(key);
        // The final false lets put overwrite an existing value; putIfAbsent passes true instead.
        return segmentFor(hash).put(key, hash, value, false);
    }

    @Override
    @CheckForNull
    public V putIfAbsent(K key, V value) {
        Preconditions.checkNotNull(key);
        Preconditions.checkNotNull(value);
        int hash = hash(key);
        return segmentFor(hash).put(key, hash, value, true);
    }

    @Override
    public void putAll(Map<? extends K, ? extends V> m) {
        for (Map.Entry<? extends K, ? extends V> e : m.entrySet()) {
            // Each entry goes through put on its own, so the copy as a whole is not atomic.
            put(e.getKey(), e.getValue());
        }
    }

    @Override
    @CheckForNull
    public V remove(@CheckForNull Object key) {
        if (key == null) {
            return null;
        }
        int hash = hash(key);
        return segmentFor(hash).remove(key, hash);
    }

    @Override
    public boolean remove(@CheckForNull Object key, @CheckForNull Object value) {
        if (key == null || value == null) {
            return false;
        }
        int hash = hash(key);
        return segmentFor(hash).remove(key, hash, value);
    }

    @Override
    public boolean replace(K key, @CheckForNull V oldValue, V newValue) {
        Preconditions.checkNotNull(key);
        Preconditions.checkNotNull(newValue);
        // No stored value can be null, so a null oldValue can never match and the call returns
        // false without touching a segment.
        if (oldValue == null) {
            return false;
        }
        int hash = hash(key);
        return segmentFor(hash).replace(key, hash, oldValue, newValue);
    }

    @Override
    @CheckForNull
    public V replace(K key, V value) {
        Preconditions.checkNotNull(key);
        Preconditions.checkNotNull(value);
        int hash = hash(key);
        return segmentFor(hash).replace(key, hash, value);
    }

    @Override
    public void clear() {
        // Segments are cleared one after another, not all at once, so writes to other segments may
        // land during the loop.
        for (ReferenceSegment<K, V, E, S> segment : segments) {
            segment.clear();
        }
    }

    @Override
    public Set<K> keySet() {
        Set<K> ks = keySetView;

        // The view is created on first call and reused afterwards.
        return (ks != null) ? ks : (keySetView = new KeySetView<K, V>(this));
    }

    @Override
    public Collection<V> values() {
        Collection<V> vs = valuesView;

        return (vs != null) ? vs : (valuesView = new ValuesView<K, V>(this));
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        Set<Map.Entry<K, V>> es = entrySetView;

        return (es != null) ? es : (entrySetView = new EntrySetView<>(this));
    }

    private static <E> ArrayList<E> copyToList(Collection<E> c) {
        // Sized from c.size() up front, then filled from the iterator.
        ArrayList<E> result = new ArrayList<>(c.size());
        Iterators.addAll(result, c.iterator());
        return result;
    }

    final static int HASH_MASK = 0x3F;

    private static final long serialVersionUID = 5L;

    final static long EXPIRATION_SECONDS = 60;

    final static int MAX_RETRIES = 3;

    Object toSerializationProxy() {
        // Records the strengths, both equivalences, the concurrency level and the map itself. The
        // value equivalence is derived from the value strength again rather than read from a
        // field.
        return new SerializationProxy<K, V>(
                segmentFactory.getKeyStrength(),
                segmentFactory.getValueStrength(),
                keyEquivalence,
                segmentFactory.getValueStrength().defaultEquivalence(),
                segmentGroundTruth,
                this);
    }
}
