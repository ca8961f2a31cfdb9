/*
 * Holds the values for one key of a linked multimap. It uses a hash table with per-bucket chains
 * plus a circular doubly linked list, with this object as the sentinel, to keep insertion order.
 * Each entry also sits in the multimap's global list around map.header, so add, remove and clear
 * must update the bucket chain, this set's list and the global list together. modCount is bumped
 * on every structural change.
 */
package solretia;


import java.util.Arrays;
import java.util.Iterator;

import javax.annotation.CheckForNull;

public final class LinkedHashTable extends BaseSet implements ValueLink {

    @ParametricNullness
    private final Object key;

    /**
     * The bucket array is indexed by hash & (length - 1). That mask covers every bucket only while
     * the length is a power of two, and resize keeps it one by doubling.
     */
    HashEntry[] table;

    private int size = 0;
    int modCount = 0;

    LinkedHashTable(@ParametricNullness LinkedKeyValueMultimap multimap, Object key, int expectedValues) {
        super();
        this.map = multimap;
        this.key = key;
        // An empty set is a list whose sentinel links to itself in both directions.
        this.predecessor = this;
        this.successor = this;
        this.table = new HashEntry[Hashing.closedTableSize(expectedValues, 1.0)];
    }
    private int tableMask() {
        return table.length - 1;
    }

    final LinkedKeyValueMultimap map;
	private ValueLink successor;
	ValueLink predecessor;

    @Override
    public ValueLink getSuccessor() {
        return successor;
    }

    @Override
    public ValueLink getPredecessor() {
        return predecessor;
    }

    @Override
    public void setSuccessor(ValueLink entry) {
        successor = entry;
    }

    @Override
    public void setPredecessor(ValueLink entry) {
        predecessor = entry;
    }

    @Override
    public Iterator iterator() {
        return new ValueSetIterator(this);
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public boolean contains(@CheckForNull Object object) {
        int hash = Hashing.smearedHash(object);
        // Example: with 8 buckets the mask is 7, so a smeared hash of 13 lands in bucket 5.
        int i = tableMask() & hash;
        for (HashEntry e = this.table[i]; e != null; e = e.nextInBucket) {
            if (e.matches(object, hash)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean add(@ParametricNullness Object value) {
        int hash = Hashing.smearedHash(value);
        int i = tableMask() & hash;
        HashEntry rowHead = table[i];
        for (HashEntry e = rowHead; e != null; e = e.nextInBucket) {
            if (e.matches(value, hash)) {
                // A duplicate value leaves the set unchanged and returns false.
                return false;
            }
        }
        // The new entry becomes the bucket head and chains to the previous head.
        HashEntry newEntry = new HashEntry(key, value, hash, rowHead);
        // Linked between the current predecessor and this sentinel in the set's ring, then just
        // before the multimap header in the global order.
        LinkedKeyValueMultimap.linkInValueSet(
                predecessor, newEntry);
        LinkedKeyValueMultimap.linkInValueSet(newEntry, this);
        LinkedKeyValueMultimap.linkInMultimap(
                map.header.getMultimapPredecessor(), newEntry);
        LinkedKeyValueMultimap.linkInMultimap(newEntry, map.header);
        table[i] = newEntry;
        size++;
        modCount++;
        // This runs after size++, so the new count decides whether the table grows.
        resize();
        return true;

    }

    private void resize() {
        if (Hashing.needsResizing(size, table.length, 1.0)) {
            int newCapacity = table.length * 2;
            HashEntry[] newTable = new HashEntry[newCapacity];
            this.table = newTable;
            int newMask = newCapacity - 1;
            // Rebuilds every chain by walking this set's list from newest to oldest and pushing
            // each entry onto its new bucket; the insertion-order list is not touched. With 16
            // buckets, the hash 13 from the earlier example now lands in bucket 13.
            for (ValueLink link = this.predecessor; link != this; link = link.getPredecessor()) {
                HashEntry e = (HashEntry) link;
                int i = e.hash & newMask;
                e.nextInBucket = newTable[i];
                newTable[i] = e;
            }
        }
    }

    @Override
    public boolean remove(@CheckForNull Object object) {
        int hash = Hashing.smearedHash(object);
        int i = tableMask() & hash;
        HashEntry prev = null;
        // prev trails e so that a matched entry can be spliced out of its chain.
        for (HashEntry e = table[i]; e != null; prev = e, e = e.nextInBucket) {
            if (e.matches(object, hash)) {
                if (prev == null) {
                    // first element
                    table[i] = e.nextInBucket;
                } else {
                    prev.nextInBucket = e.nextInBucket;
                }
                // The entry must also leave this set's list and the global list, or iteration
                // would still reach it.
                LinkedKeyValueMultimap.unlinkFromValueSet(e);
                LinkedKeyValueMultimap.unlinkFromMultimap(e);
                size--;
                modCount++;
                return true;
            }
        }
        return false;
    }

    @Override
    public void clear() {
        Arrays.fill(table, null);
        size = 0;
        // Only the global links are cut for each entry. This set's list is left as it is during
        // the walk, so the loop can keep following it, and is reset as a whole afterwards.
        for (ValueLink link = this.predecessor; link != this; link = link.getPredecessor()) {
            HashEntry e = (HashEntry) link;
            LinkedKeyValueMultimap.unlinkFromMultimap(
                    e);
        }
        LinkedKeyValueMultimap.linkInValueSet(this, this);
        modCount++;
    }
}
