/*
 * Wraps a sequence so that at most count elements are yielded, iterating through SequenceIterator
 * and answering paging calls with new bounded sequences.
 */
package solretia

/** Sequence that lazily returns up to [count] values from the underlying [sequence]. */
internal class TakeSequence2<T>(
    internal val sequence: Sequence<T>,
    internal val count: Int,
) : Sequence<T>,
    IndexedFlowProvider<T> {
    init {
        // A negative count fails here, so later comparisons can assume zero or more.
        require(count >= 0) { "count must be non-negative, but was $count." }
    }

    /**
     * Starting at or past count leaves nothing; e.g. count 5, pageFrom(2) bounds the source from 2
     * to 5.
     */
    @Suppress("UNCHECKED_CAST")
    override fun pageFrom(n: Int): Sequence<T> =
        if (n >= count) emptySequence() else BoundedList(sequence, n, count) as Sequence<T>

    /**
     * A limit at or above this one returns this unchanged; a smaller one wraps the same source
     * again.
     */
    override fun pageAt(count: Int): Sequence<T> =
        if (count >= this.count) this else TakeSequence2(sequence, count)

    override fun iterator(): Iterator<T> = SequenceIterator(this)
}
