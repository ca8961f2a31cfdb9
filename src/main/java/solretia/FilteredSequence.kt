/*
 * Pairs a source sequence with a predicate; each iterator() call builds a fresh FilteredIterator
 * over a FilteringSequence.
 */
package solretia

class FilteredSequence<T>(
    private val sequence: Sequence<T>,
    private val predicate: (T) -> Boolean) : Sequence<T> {

    /**
     * Both casts are unchecked, so element types are not verified at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun iterator(): Iterator<T> {
        return FilteredIterator(FilteringSequence(sequence, true, predicate) as FilteringSequence<Any?>) as Iterator<T>
    }
}
