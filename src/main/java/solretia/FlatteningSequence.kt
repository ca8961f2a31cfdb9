/*
 * Lazy Sequence<E> that holds a source sequence, a per-element transformer and an iterator
 * factory. Each iterator() call builds a new FlatMappingIterator over them.
 */
package solretia

class FlatteningSequence<T, R, E>(
    internal val sequence: Sequence<T>,
    internal val transformer: (T) -> R,
    internal val iterator: (R) -> Iterator<E>,
) : Sequence<E> {
    override fun iterator(): Iterator<E> = FlatMappingIterator(this)
}
