/*
 * Manually advanced time source: c() reports the stored reading, and b adds a converted duration,
 * throwing IllegalStateException rather than letting the reading wrap.
 */
package solretia

class TestTimeSource : ibZ(ReadingUnit.DEFAULT) {
    private var c: Long = 0L

    init {
        b_4()
    }

    override fun c(): Long = c

    fun b(l: Long) {
        val delta = DurationMath.inUnit(l, f())
        // The direct path is skipped only when delta is Long.MAX_VALUE or Long.MIN_VALUE.
        if ((delta - 1L or 1L) != Long.MAX_VALUE) {
            val previous = this.c
            val updated = previous + delta
            // Overflow check: for example, previous Long.MAX_VALUE - 5 plus delta 10 throws before
            // anything is stored.
            if ((delta xor previous) >= 0L && (previous xor updated) < 0L) {
                a(l)
            }
            this.c = updated
        } else {
            // Too large to add at once: advance in two halves
            val half = DurationMath.divide(l, 2)
            // A failure in either half restores the reading saved beforehand.
            if ((1L or DurationMath.inUnit(half, f()) - 1L) != Long.MAX_VALUE) {
                val previous = this.c
                try {
                    b(half)
                    b(DurationMath.subtract(l, half))
                } catch (e: IllegalStateException) {
                    this.c = previous
                    throw e
                }
            } else {
                a(l)
            }
        }
    }

    private fun a(l: Long) {
        throw IllegalStateException("TestTimeSource will overflow if its reading " + c + UnitLabels.shortLabel(f())
                + " is advanced by " + DurationMath.describe(l) + ".")
    }
}
