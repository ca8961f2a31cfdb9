package solretia

/**
 * Sequence that returns the values from the underlying [sequence] that are transformed by the specified [transformer] function.
 */
internal class TransformingSequence<T, R>
/**
 * Creates a sequence that returns the values from the underlying [sequence] that are transformed by the specified [transformer] function.
 */
constructor(internal val sequence: Sequence<T>, internal val transformer: (T) -> R) : Sequence<R> {

    /**
     * Each call makes a fresh iterator, so the transformer runs again on every pass.
     */
    override fun iterator(): Iterator<R> = object : Iterator<R> {
        val iterator = sequence.iterator()

        override fun next(): R = transformer(iterator.next())

        override fun hasNext(): Boolean = iterator.hasNext()
    }

    internal fun <E> flatMap(iterator: (R) -> Iterator<E>): Sequence<E> {
        // Passes on the source sequence and transformer directly instead of wrapping this
        // sequence.
        return FlatteningSequence(sequence, transformer, iterator)
    }
}
