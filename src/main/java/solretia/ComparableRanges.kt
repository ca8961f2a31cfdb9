package solretia

internal object ComparableRanges {
  internal inline fun <T : Comparable<T>> contains(range: ComparableRange3<T>, value: T): Boolean {
    // Both checks pass the lower value first, the same order isEmpty uses.
    return range.isInBounds(range.start, value) && range.isInBounds(value, range.endInclusive)
  }

  internal inline fun <T : Comparable<T>> isEmpty(range: ComparableRange3<T>): Boolean {
    return !range.isInBounds(range.start, range.endInclusive)
  }
}
