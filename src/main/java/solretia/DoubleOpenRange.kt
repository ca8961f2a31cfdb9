/*
 * A half-open range of doubles: start is inclusive and the end is exclusive.
 */
package solretia

class DoubleOpenRange(start: Double, endExclusive: Double) : OpenEndRange<Double> {
    override val endExclusive: Double = endExclusive
    override val start: Double = start

    override fun contains(value: Double): Boolean {
        // For 1.0..<2.0, contains(2.0) is false and contains(1.0) is true, and any NaN value is
        // rejected.
        return value >= this.start && value < this.endExclusive
    }

    override fun isEmpty(): Boolean {
        // Negating the < check means 2.0..<2.0, 3.0..<1.0 and any range with a NaN bound are all
        // empty.
        return !(this.start < this.endExclusive)
    }

    override fun equals(other: Any?): Boolean {
        if (other is DoubleOpenRange) {
            // All empty ranges compare equal, whatever their bounds.
            if (isEmpty() && other.isEmpty() || this.start == other.start && this.endExclusive == other.endExclusive) {
                return true
            } else {
                return false
            }
        } else {
            return false
        }
    }

    override fun hashCode(): Int {
        // The shared -1 for empty ranges keeps hashCode consistent with equals.
        return if (isEmpty()) -1 else this.start.hashCode() * 31 + this.endExclusive.hashCode()
    }

    override fun toString(): String {
        return this.start.toString() + "..<" + this.endExclusive
    }

    private fun lessOrEqual(a: Double, b: Double): Boolean {
        return a <= b
    }
}
