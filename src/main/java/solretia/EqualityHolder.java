/*
 * Wraps a value so that equals and hashCode delegate to a supplied Equalizer, which lets values be
 * keyed by a custom notion of equality.
 */
package solretia;

public class EqualityHolder<O> {

	private final O value;
	
	private final Equalizer<? super O> comparator;
	
	public EqualityHolder(Equalizer<? super O> comparator, O value) {
		this.comparator = comparator;
		this.value = value;
	}
	
	public O getValue() {
		return value;
	}
	
	@Override
	public boolean equals(Object other) {
		if (!(other instanceof EqualityHolder)) {
			return false;
		}
		EqualityHolder other1 = (EqualityHolder) other;
		// The other holder's value is cast without a check, and its own comparator is ignored, so
		// only this holder's Equalizer decides.
		return comparator.isEqual(value, (O) other1.getValue());
	}
	
	@Override
	public int hashCode() {
		return comparator.hash(value);
	}

}
