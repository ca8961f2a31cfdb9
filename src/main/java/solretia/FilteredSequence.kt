package solretia

class FilteredSequence<T>(
    private val sequence: Sequence<T>,
    private val predicate: UnaryFunction<T, Boolean>) : Sequence<T> {

    /**
     * Each call builds a fresh FilteredIterator, so iterating again starts over.
     */
    override fun iterator(): Iterator<T> {
        return FilteredIterator(this)
    }
}
