package solretia

/**
 * The items of sequence at positions startIndex until endIndex (the standard library's
 * SubSequence, what drop and take of a taken sequence give); dropping or taking more narrows the
 * same range instead of stacking wrappers.
 */
class BoundedList(
    private val sequence: Sequence<Any?>,
    private val startIndex: Int,
    private val endIndex: Int,
) : IndexedFlowProvider<Any?> {
    init {
        require(startIndex >= 0) { "startIndex should be non-negative, but is $startIndex" }
        require(endIndex >= 0) { "endIndex should be non-negative, but is $endIndex" }
        require(endIndex >= startIndex) { "endIndex should be not less than startIndex, but was $endIndex < $startIndex" }
    }

    private val count: Int get() = endIndex - startIndex

    override fun pageFrom(index: Int): Sequence<Any?> =
        if (index >= count) emptySequence() else BoundedList(sequence, startIndex + index, endIndex)

    override fun pageAt(index: Int): Sequence<Any?> =
        if (index >= count) this else BoundedList(sequence, startIndex, startIndex + index)

    override fun iterator(): Iterator<Any?> = BoundedIterator(this)

    companion object {
        /** The whole underlying sequence. */
        fun itemsOf(list: BoundedList): Sequence<Any?> = list.sequence

        /** How many leading items are skipped (the start of the range). */
        fun visibleCount(list: BoundedList): Int = list.startIndex

        /** The end of the range, counted in items of the underlying sequence. */
        fun size(list: BoundedList): Int = list.endIndex
    }
}
