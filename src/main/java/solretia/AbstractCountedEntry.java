package solretia;

import javax.annotation.CheckForNull;

/** Implementation of {@link CountedElement#equals} in terms of
 * {@link CountedElement#element} and {@link CountedElement#count}.
 */
public abstract class AbstractCountedEntry<E> implements CountedElement<E> {
	AbstractCountedEntry() {}

	@Override
	public boolean equals(@CheckForNull Object object) {
		// Any CountedElement implementation can compare equal. Two null elements count as equal.
		if (object instanceof CountedElement) {
			CountedElement<?> that = (CountedElement<?>) object;
			return this.count() == that.count()
					&& NullSafeObjects2.equal(this.element(), that.element());
		}
		return false;
	}

	@Override
	public int hashCode() {
		E e = element();
		// A null element hashes as 0. Equal count and element always give an equal hash, which
		// keeps this consistent with equals.
		return ((e == null) ? 0 : e.hashCode()) ^ count();
	}

	/**
	 * Returns the string of the element, followed by {@code " x "} and the
	 * count when the count is not 1.
	 */
	@Override
	public String toString() {
		String text = String.valueOf(element());
		int count = count();
		return (count == 1) ? text
				: new StringBuilder(String.valueOf(text).length() + 14)
						.append(text).append(" x ").append(count).toString();
	}
}
