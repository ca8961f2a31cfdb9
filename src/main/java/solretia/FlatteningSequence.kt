package solretia

class FlatteningSequence<T, R, E>(
    private val sequence: ItemSequence<T>,
    private val transformer: UnaryFunction<T, R>,
    private val iterator: UnaryFunction<R, Iterator<E>>,
) : ItemSequence<E> {
    /**
     * Each call builds a new iterator, so the sequence can be traversed more than once.
     */
    override fun iterator(): Iterator<E> = FlatMappingIterator(this)
}
