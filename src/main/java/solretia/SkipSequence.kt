package solretia

/**
 * The items of sequence after the first count (the standard library's DropSequence); dropping or
 * taking more works on the underlying sequence unless the sum overflows.
 */
class SkipSequence(
    internal val sequence: Sequence<Any?>,
    internal val count: Int,
) : IndexedFlowProvider<Any?> {
    init {
        require(count >= 0) { "count must be non-negative, but was $count." }
    }

    override fun pageFrom(index: Int): Sequence<Any?> =
        (count + index).let { if (it < 0) SkipSequence(this, index) else SkipSequence(sequence, it) }

    override fun pageAt(index: Int): Sequence<Any?> =
        (count + index).let { if (it < 0) TakeSequence2(this, index) else BoundedList(sequence, count, it) }

    override fun iterator(): Iterator<Any?> = SkippingIterator(this)
}
