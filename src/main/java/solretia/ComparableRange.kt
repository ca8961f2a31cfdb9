package solretia

/**
 * A closed range of values of a [Comparable] type.
 *
 * @param start the minimum value in the range.
 * @param endInclusive the maximum value in the range (inclusive).
 */
open class ComparableRange<T : Comparable<T>>(
	override val start: T,
	override val endInclusive: T
) : ComparableRange2<T> {

	override fun contains(value: T): Boolean = value >= start && value <= endInclusive

	override fun isEmpty(): Boolean = start > endInclusive

	/**
	 * Any two empty ranges are equal whatever their bounds, which is why hashCode gives -1 for
	 * every empty range.
	 */
	override fun equals(other: Any?): Boolean {
		return other is ComparableRange<*>
				&& (isEmpty() && other.isEmpty()
				|| start == other.start && endInclusive == other.endInclusive)
	}

	override fun hashCode(): Int {
		// For bounds hashing to 1 and 2 this gives 31 * 1 + 2 = 33.
		return if (isEmpty()) -1 else 31 * start.hashCode() + endInclusive.hashCode()
	}

	override fun toString(): String = "$start..$endInclusive"
}
