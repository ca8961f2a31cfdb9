package solretia

/**
 * Iterator of [IndexedTransformSequence]: each element of the source goes to the transformer
 * together with its position, counted from 0.
 */
class IndexedTransformIterator<T, R>(sequence: IndexedTransformSequence<T, R>) : Iterator<R> {
    private val iterator = IndexedTransformSequence.getSource(sequence).iterator()
    private val transformer = IndexedTransformSequence.getTransform(sequence)
    private var index = 0

    override fun next(): R = transformer(index++, iterator.next())

    override fun hasNext(): Boolean = iterator.hasNext()
}
