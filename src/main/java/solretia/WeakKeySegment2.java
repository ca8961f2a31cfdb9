/*
 * A segment whose keys are weakly referenced. It owns one reference queue for its keys and gives
 * it to the base class's cleanup routines. castEntry and self supply the concrete entry and
 * segment types that the generic base class needs.
 */
package solretia;

import java.lang.ref.ReferenceQueue;

public final class WeakKeySegment2<K, V> extends ReferenceSegment<K, V, EntryNode<K, V>, WeakKeySegment2<K, V>> {

    /**
     * Each segment has its own queue, so each segment processes only the references of its own
     * keys.
     */
    final ReferenceQueue<K> keyQueue = new ReferenceQueue<>();

	public WeakKeySegment2(SegmentedConcurrentMap<K, V, EntryNode<K, V>, WeakKeySegment2<K, V>> map, int initialCapacity, int maxSegmentSize) {
		super(map, initialCapacity, maxSegmentSize);
	}

	@Override
	public ReferenceQueue<K> getKeyQueue() {
		return this.keyQueue;
	}
 

	@SuppressWarnings("unchecked")
	@Override
	public EntryNode<K, V> castEntry(ReferenceEntry<K, V, ?> entry) {
		// Unchecked cast: any entry that is not an EntryNode fails with ClassCastException when
		// the result is used.
		return (EntryNode<K, V>) entry;
	}

	@Override
	public void expungeEntries() {
		this.removeCollectedEntries(this.keyQueue);
	}

	@Override
	public void drainKeyQueue() {
		this.drainReferenceQueue(this.keyQueue);
	}

	@Override
	WeakKeySegment2<K, V> self() {
		return this;
	}
 
}
