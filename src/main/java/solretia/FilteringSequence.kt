package solretia

class FilteringSequence<T>(
    private val sequence: Sequence<T>,
    private val sendWhen: Boolean = true,
    private val predicate: (T) -> Boolean
) : Sequence<T> {

    /**
     * Each call creates a new FilteredIterator over this sequence.
     */
    override fun iterator(): Iterator<T> = FilteredIterator(this)

}
