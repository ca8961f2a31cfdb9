/*
 * Steps a long counter from first toward last by step and returns last as the final element.
 */
package solretia

import java.util.NoSuchElementException

class LongRangeIterator(first: Long, private val last: Long, val step: Long) : LongIterator() {
    private var hasMore: Boolean = if (step > 0) first <= last else first >= last
    /**
     * For an empty range, next starts at last with hasMore false, so the first nextLong call
     * throws.
     */
    private var next: Long = if (hasMore) first else last
    override fun hasNext() = hasMore
    override fun nextLong(): Long {
        val value = next
        if (value == last) {
            if (!hasMore) throw NoSuchElementException()
            hasMore = false
        }
        else {
            next += step
        }
        return value
    }
}
