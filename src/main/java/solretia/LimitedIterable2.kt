/*
 * Presents a source sequence through LimitingIterators.limitingIterator, passing start, count and
 * both drop flags on unchanged.
 */
package solretia

class LimitedIterable2(
    private val source: Sequence<Any?>,
    private val start: Int,
    private val count: Int,
    private val dropFirst: Boolean,
    private val dropLast: Boolean,
) : Sequence<Any?> {
    /**
     * Each call asks source for a new iterator, so whether this sequence can be walked more than
     * once depends on source.
     */
    override fun iterator(): Iterator<Any?> =
        LimitingIterators.limitingIterator(
            source = source.iterator(),
            start = start,
            count = count,
            dropFirst = dropFirst,
            dropLast = dropLast,
        )
}
