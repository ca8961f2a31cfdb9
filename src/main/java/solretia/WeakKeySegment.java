/*
 * Map segment whose entries reference their keys weakly. It owns one reference queue, which the
 * entries presumably register with through getKeyReferenceQueue. expungeKeys drains that queue,
 * and expungeValues also works on the same key queue but clears it instead.
 */
package solretia;

import java.lang.ref.ReferenceQueue;

public final class WeakKeySegment<K>
		extends ReferenceSegment<K, EntryValue, WeakKeyEntry<K>, WeakKeySegment<K>> {

	final ReferenceQueue<K> keyReferenceQueue = new ReferenceQueue<>();

	public WeakKeySegment(SegmentedConcurrentMap<K, EntryValue, WeakKeyEntry<K>, WeakKeySegment<K>> map,
			int initialCapacity, int maxSegmentSize) {
		super(map, initialCapacity, maxSegmentSize);
	}

	@Override
	public ReferenceQueue<K> getKeyReferenceQueue() {
		return keyReferenceQueue;
	}

	@Override
	public WeakKeyEntry<K> castEntry(ReferenceEntry<K, EntryValue, ?> entry) {
		// This unchecked cast holds only when the entry was created by this segment type.
		return (WeakKeyEntry) entry;
	}

	@Override
	public void expungeKeys() {
		drainKeyReferenceQueue(keyReferenceQueue);
	}

	@Override
	public void expungeValues() {
		// Works on the key queue because this segment keeps no value queue of its own.
		clearReferenceQueue(keyReferenceQueue);
	}

	@Override
	WeakKeySegment<K> asSegment() {
		// Returning this satisfies the superclass's self-typed generic parameter.
		return this;
	}
}
