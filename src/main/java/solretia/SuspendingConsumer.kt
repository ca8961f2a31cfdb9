/*
 * Subclasses consume single values or iterators; consumeAll and consumeSequence both route their
 * input through consumeIterator.
 */
package solretia

abstract class SuspendingConsumer<T : Any?> {
    public abstract suspend fun consume(value: T)

    public abstract suspend fun consumeIterator(iterator: Iterator<T>)

    public suspend fun consumeAll(items: Iterable<T>): Unit {
        // Empty collections return without calling consumeIterator.
        if (items is Collection<*> && items.isEmpty()) return
        consumeIterator(items.iterator())
    }

    public suspend fun consumeSequence(sequence: Sequence<T>): Unit {
        consumeIterator(sequence.iterator())
    }
}
