package solretia;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Abstract hash-based map whose entries may hold their keys and values through
 * references, purging entries whose references were enqueued.
 */
public abstract class ReferenceMap<K,V> extends HashMapBase<K,V> {
    /** The reference type for keys. */
    Strength keyStrength;
    /** The reference type for values. */
    Strength valueStrength;
    /** Purge flag, serialized with the map state. */
    boolean purgeOnMiss;

    /** The reference queue for this map. */
    transient ReferenceQueue<Object> referenceQueue;

    /**
     * Leaves strengths, load factor and queue unset until readMap restores them.
     */
    public ReferenceMap() {}

    /**
     * Constructs a new empty map with the specified reference types,
     * load factor and initial capacity.
     *
     * @param keyType  the type of reference to use for keys
     * @param valueType  the type of reference to use for values
     * @param capacity  the initial capacity for the map
     * @param loadFactor  the load factor for the map
     * @param purgeValues  the purge flag
     */
    public ReferenceMap(
            final Strength keyType, final Strength valueType,
            final int capacity, final float loadFactor, final boolean purgeValues) {
        super(capacity, loadFactor);
        this.keyStrength = keyType;
        this.valueStrength = valueType;
        this.purgeOnMiss = purgeValues;
    }

    @Override
    public void initReferenceQueue() {
        referenceQueue = new ReferenceQueue<Object>();
    }

    // Size and lookup
    //-----------------------------------------------------------------------
    @Override
    public int size() {
        // Purging first means size excludes entries whose references were already enqueued.
        purgeBeforeRead();
        return super.size();
    }

    @Override
    public boolean isEmpty() {
        purgeBeforeRead();
        return super.isEmpty();
    }

    @Override
    public boolean containsKey(final Object key) {
        purgeBeforeRead();
        final Map.Entry<K,V> entry = findEntry(key);
        if (entry == null) {
            return false;
        }
        // An entry whose value reads as null is reported as absent.
        return entry.getValue() != null;
    }

    @Override
    public boolean containsValue(final Object value) {
        purgeBeforeRead();
        // put rejects null values, so a null value is never stored and no scan is needed.
        if (value == null) {
            return false;
        }
        return super.containsValue(value);
    }

    @Override
    public V get(final Object key) {
        purgeBeforeRead();
        final Map.Entry<K,V> entry = findEntry(key);
        if (entry == null) {
            return null;
        }
        return entry.getValue();
    }

    // Main operations
    //-----------------------------------------------------------------------
    @Override
    public V put(final K key, final V value) {
        // Null keys and null values are rejected. readMap and the null checks elsewhere rely on
        // neither ever being stored.
        if (key == null) {
            char[] chars = new char[21];
            chars[7] = (char) (0x37e5 ^ 0x379c);
            chars[20] = (char) (chars[7] ^ 0x1d);
            chars[8] = (char) (chars[20] ^ 0x17);
            chars[17] = (char) (chars[8] ^ 0x1c);
            chars[13] = (char) (chars[8] ^ 0x53);
            chars[15] = (char) (chars[17] ^ 3);
            chars[11] = (char) (chars[17] ^ 0);
            chars[12] = (char) (chars[11] ^ 0x1b);
            chars[0] = (char) (chars[11] ^ 1);
            chars[10] = (char) (chars[20] ^ 0xa);
            chars[19] = (char) (chars[15] ^ 9);
            chars[18] = (char) (chars[0] ^ 0x19);
            chars[1] = (char) (chars[18] ^ 2);
            chars[6] = (char) (chars[11] ^ 0xa);
            chars[5] = (char) (chars[18] ^ 0x1c);
            chars[16] = (char) (chars[13] ^ 0x4c);
            chars[14] = (char) (chars[20] ^ 5);
            chars[4] = (char) (chars[19] ^ 0x45);
            chars[2] = (char) (chars[6] ^ 9);
            chars[9] = (char) (chars[7] ^ 0x59);
            chars[3] = (char) (chars[9] ^ 0x4c);
            throw new NullPointerException(new String(chars).intern());
        }
        if (value == null) {
            char[] chars = new char[23];
            chars[5] = (char) (0x64e2 ^ 0x6494);
            chars[11] = (char) (chars[5] ^ 0x56);
            chars[16] = (char) (chars[11] ^ 0x41);
            chars[0] = (char) (chars[5] ^ 0x18);
            chars[22] = (char) (chars[5] ^ 0x12);
            chars[3] = (char) (chars[11] ^ 0x4c);
            chars[8] = (char) (chars[5] ^ 3);
            chars[4] = (char) (chars[3] ^ 0x4c);
            chars[14] = (char) (chars[8] ^ 1);
            chars[13] = (char) (chars[22] ^ 0xb);
            chars[15] = (char) (chars[16] ^ 0x41);
            chars[19] = (char) (chars[8] ^ 0x1a);
            chars[21] = (char) (chars[14] ^ 0x11);
            chars[6] = (char) (chars[8] ^ 0x14);
            chars[1] = (char) (chars[22] ^ 0x11);
            chars[9] = (char) (chars[22] ^ 1);
            chars[7] = (char) (chars[8] ^ 0x19);
            chars[20] = (char) (chars[19] ^ 0x18);
            chars[10] = (char) (chars[16] ^ 0x12);
            chars[17] = (char) (chars[16] ^ 0xd);
            chars[2] = (char) (chars[5] ^ 0x1a);
            chars[12] = (char) (chars[15] ^ 0x4e);
            chars[18] = (char) (chars[20] ^ 0x1b);
            throw new NullPointerException(new String(chars).intern());
        }

        // Stale entries are removed before inserting, so they do not count toward size.
        purgeBeforeWrite();
        return super.put(key, value);
    }

    @Override
    public V remove(final Object key) {
        if (key == null) {
            // Null keys are never stored, so there is nothing to remove or purge.
            return null;
        }
        purgeBeforeWrite();
        return super.remove(key);
    }

    @Override
    public void clear() {
        super.clear();
        // Drops references queued for entries that clear already removed, so a later purge does
        // not scan the table for them.
        while (referenceQueue.poll() != null) {
            // drain the queue
        }
    }

    /**
     * Gets the hash entry iterator.
     * This iterator is used as a base for the other iterators.
     *
     * @return the entry iterator
     */
    @Override
    public KeyValueIterator<K, V> hashEntryIterator() {
        return new HashEntryIterator<K, V>(this);
    }

    // Views
    //-----------------------------------------------------------------------
    @Override
    public Set<Map.Entry<K,V>> entrySet() {
        if (entrySetView == null) {
            entrySetView = new ReferenceEntrySet<K,V>(this);
        }
        return entrySetView;
    }

    @Override
    public Set<K> keySet() {
        if (keySetView == null) {
            keySetView = new ReferenceKeySet<K,V>(this);
        }
        return keySetView;
    }

    @Override
    public Collection<V> values() {
        if (valuesView == null) {
            valuesView = new ReferenceValues<K,V>(this);
        }
        return valuesView;
    }

    // Purge
    //-----------------------------------------------------------------------
    /**
     * Purges stale mappings from this map before read operations.
     * <p>
     * This implementation calls {@link #purgeReferences()}.
     */
    protected void purgeBeforeRead() {
        purgeReferences();
    }

    /**
     * Purges stale mappings from this map before write operations.
     * <p>
     * This implementation calls {@link #purgeReferences()}.
     */
    protected void purgeBeforeWrite() {
        purgeReferences();
    }

    /**
     * Purges stale mappings from this map.
     * <p>
     * Note that this method is not synchronized.
     */
    protected void purgeReferences() {
        // Drains everything enqueued so far, one entry per reference.
        Reference<?> ref = referenceQueue.poll();
        while (ref != null) {
            removeReference(ref);
            ref = referenceQueue.poll();
        }
    }

    /**
     * Purges the specified reference.
     *
     * @param ref  the reference to purge
     */
    protected void removeReference(final Reference<?> ref) {
        // Relies on each reference's hashCode equalling the hash its entry was stored under.
        // Otherwise the wrong bucket is scanned and nothing is removed.
        final int index = indexFor(ref.hashCode(), table.length);
        HashEntry2<K,V> entry = table[index];
        HashEntry2<K,V> previous = null;
        while (entry != null) {
            if (((HashNode<K, V>) entry).matches(ref)) {
                if (previous == null) {
                    table[index] = entry.next;
                } else {
                    previous.next = entry.next;
                }
                // Only the first matching entry is unlinked, and size drops by exactly one.
                size--;
                return;
            }
            previous = entry;
            entry = entry.next;
        }

    }

    // Entry lookup and creation
    //-----------------------------------------------------------------------
    @Override
    public HashEntry2<K, V> findEntry(final Object key) {
        if (key == null) {
            return null;
        }
        return super.findEntry(key);
    }

    /**
     * Gets the combined hash code of a key and a value.
     *
     * @param key  the key, may be null
     * @param value  the value, may be null
     * @return the hash code
     */
    public int hashOf(final Object key, final Object value) {
        // Example: a key hash of 5 and a value hash of 3 give 6. A null side contributes 0.
        return (key == null? 0 : key.hashCode()) ^ (value == null? 0 : value.hashCode());
    }

    @Override
    public boolean keyEquals(final Object key1, Object key2) {
        // For non-STRONG keys, key2 is the stored Reference. A cleared referent yields null, which
        // never equals the non-null key1.
        if (keyStrength != Strength.STRONG) {
            key2 = ((Reference<?>) key2).get();
        }
        return key1 == key2 || key1.equals(key2);
    }

    @Override
    protected HashNode<K,V> createEntry(final HashEntry2<K, V> next, final int hashCode,
                                        final K key, final V value) {
        return new HashNode<K,V>(this, next, hashCode, key, value);
    }

    // Map Iterator
    //-----------------------------------------------------------------------
    @Override
    public Iterator<Map.Entry<K,V>> entryIterator() {
        return new ReferenceEntryIterator<K,V>(this);
    }

    @Override
    public Iterator<K> keyIterator() {
        return new KeyIterator2<K,V>(this);
    }

    @Override
    public Iterator<V> valueIterator() {
        return new ValueIterator2<K,V>(this);
    }

    // SubClass view
    //-----------------------------------------------------------------------
    /**
     * @return whether keys use the given reference type
     */
    protected boolean hasStrength(Strength type) {
        // Checks the key strength only. The value strength is not consulted.
        return keyStrength == type;
    }

    // Serialization support
    //-----------------------------------------------------------------------
    /**
     * Writes the map data to the stream.
     *
     * @param out  the output stream
     */
    @Override
    public void writeMap(final ObjectOutputStream out) throws IOException {
        // The stream layout is: key strength code, value strength code, purge flag, load factor,
        // table length, then key/value pairs and a null terminator. readMap reads in exactly this
        // order.
        out.writeInt(keyStrength.code);
        out.writeInt(valueStrength.code);
        out.writeBoolean(purgeOnMiss);
        out.writeFloat(loadFactor);
        out.writeInt(table.length);

        KeyValueIterator<K, V> iterator = hashEntryIterator();
        while (iterator.hasNext()) {
            // readMap takes the first object of each pair as the key and the second as the value.
            out.writeObject(iterator.next());
            out.writeObject(iterator.current());
        }
        // A null key marks the end. This works because put never stores a null key.
        out.writeObject(null);
    }

    /**
     * Reads the map data from the stream.
     *
     * @param in  the input stream
     */
    @SuppressWarnings("unchecked")
    @Override
    public void readMap(final ObjectInputStream in) throws IOException, ClassNotFoundException {
        keyStrength = Strength.fromCode(in.readInt());
        valueStrength = Strength.fromCode(in.readInt());
        purgeOnMiss = in.readBoolean();
        loadFactor = in.readFloat();
        final int capacity = in.readInt();
        // The queue is transient, so it is recreated before put needs it.
        initReferenceQueue();
        table = new HashEntry2[capacity];
        // The threshold is recomputed from the restored capacity and load factor, not read from
        // the stream.
        threshold = calculateThreshold(table.length, loadFactor);
        for (;;) {
            K key = (K) in.readObject();
            if (key == null) {
                break;
            }
            V value = (V) in.readObject();
            // Entries are re-inserted through put, so they are rehashed and checked for null
            // again.
            put(key, value);
        }
    }
}
