package solretia

/**
 * Because the constructor is private, instances can only be made inside this class.
 */
class ValueFactory3 private constructor() {
    fun create(start: Int, endInclusive: Int, step: Int): SteppedRange {
        return SteppedRange.fromClosedRange(start, endInclusive, step)
    }
}
