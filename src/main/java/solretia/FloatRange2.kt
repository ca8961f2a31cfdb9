/*
 * A closed float range where all empty ranges compare equal and hash alike.
 */
package solretia

class FloatRange2(
  override val start: Float,
  override val endInclusive: Float,
) : ClosedFloatingPointRange<Float> {
  override fun contains(value: Float): Boolean =
    value >= start && value <= endInclusive

  /**
   * Empty when start exceeds endInclusive or either bound is NaN, e.g. 2f..1f.
   */
  override fun isEmpty(): Boolean = !(start <= endInclusive)

  override fun equals(other: Any?): Boolean =
    other is FloatRange2 && (isEmpty() && other.isEmpty() ||
      start == other.start && endInclusive == other.endInclusive)

  /**
   * The constant -1 for empty ranges keeps hashing consistent with equals.
   */
  override fun hashCode(): Int =
    if (isEmpty()) -1 else 31 * start.hashCode() + endInclusive.hashCode()

  override fun toString(): String = "$start..$endInclusive"

  override fun lessThanOrEquals(left: Float, right: Float): Boolean = left <= right
}
