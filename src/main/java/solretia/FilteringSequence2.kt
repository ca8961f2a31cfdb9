package solretia

class FilteringSequence2<T>(val sequence: ElementSequence<T>, val predicate: UnaryFunction<T, Boolean>) :
    ElementSequence<T> {
    /**
     * Each call builds a new FilteringIterator over this sequence and its predicate.
     */
    override fun iterator(): Iterator<T> = FilteringIterator(this)
}
