package solretia

/**
 * The iterator behind IteratorUtils' withIndex: each element of the wrapped iterator comes paired
 * with its position, counted from 0.
 */
internal class FlatteningIterator<out T>(private val iterator: Iterator<T>) : Iterator<IndexedValue<T>> {
    private var index = 0

    override fun hasNext(): Boolean = iterator.hasNext()

    override fun next(): IndexedValue<T> = IndexedValue(index++, iterator.next())
}
