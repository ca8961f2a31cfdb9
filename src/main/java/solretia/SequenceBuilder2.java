/*
 * Collects int elements into an ArrayStore and wraps the store in an Interner when built. Ordering
 * starts on; if it has been turned off, build first calls unordered on the store.
 */
package solretia;

public class SequenceBuilder2 {
	private final ArrayStore elements;
	private boolean ordering;

	SequenceBuilder2() {
		elements = new ArrayStore();
		ordering = true;
	}

	public SequenceBuilder2 enableOrdering() {
		ordering = true;
		return this;
	}

	public SequenceBuilder2 disableOrdering() {
		ordering = false;
		return this;
	}

	public SequenceBuilder2 add(int element) {
		elements.add(element);
		return this;
	}
	
	public <E> Collection2<E> build() {
		if (! ordering) elements.unordered();
		return new Interner<>(elements);
	}
}
