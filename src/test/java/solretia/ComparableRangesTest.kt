package solretia

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ComparableRangesTest {

    private class IntRange3(override val start: Int, override val endInclusive: Int) : ComparableRange3<Int> {
        override fun contains(value: Int) = ComparableRanges.contains(this, value)
        override fun isEmpty() = ComparableRanges.isEmpty(this)
        override fun isInBounds(low: Int, high: Int) = low <= high
    }

    @Test
    fun valuesBetweenTheBoundsAreContainedAndAnOrdinaryRangeIsNotEmpty() {
        val range = IntRange3(1, 5)

        assertTrue(range.contains(3))
        assertFalse(range.contains(6))
        assertFalse(range.isEmpty())
        assertTrue(IntRange3(5, 1).isEmpty())
    }
}
