package solretia

/**
 * A range of values of type `Float`.
 *
 * This range doesn't include its [endExclusive] value in the range ("open at end", "half-open").
 * The range is empty when [start] is greater than or equal to [endExclusive].
 *
 * @param start the start of the range.
 * @param endExclusive the end of the range (exclusive value). Can be less than [start] to denote an empty range.
 */
internal class FloatRange(override val start: Float, endExclusive: Float) : OpenEndRange<Float> {

  override val endExclusive: Float = endExclusive

  /**
   * Checks whether the specified [value] belongs to the range.
   */
  override operator fun contains(value: Float): Boolean = value >= start && value < endExclusive

  /**
   * Checks whether the range is empty.
   */
  override fun isEmpty(): Boolean = !(start < endExclusive)

  /**
   * All empty ranges are equal whatever their bounds, so FloatRange(2f, 1f) == FloatRange(5f, 0f).
   */
  override fun equals(other: Any?): Boolean {
    return other is FloatRange && (isEmpty() && other.isEmpty() ||
        start == other.start && endExclusive == other.endExclusive)
  }

  override fun hashCode(): Int {
    // Empty ranges share the hash -1 so that hashCode stays consistent with equals.
    return if (isEmpty()) -1 else 31 * start.hashCode() + endExclusive.hashCode()
  }

  override fun toString(): String {
    return "$start..<$endExclusive"
  }

  private fun lessThanOrEquals(a: Float, b: Float): Boolean = a <= b
}
