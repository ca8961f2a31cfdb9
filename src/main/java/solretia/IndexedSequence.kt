/*
 * Wraps a sequence so that each element comes paired with its zero-based position. Each call to
 * iterator opens a new iterator on the wrapped sequence and restarts the count at zero.
 */
package solretia

class IndexedSequence<out T>(private val sequence: Sequence<T>) : Sequence<IndexedValue<T>> {
    override fun iterator(): Iterator<IndexedValue<T>> {
        return IndexedIterator(this)
    }

    private class IndexedIterator<out T>(
        private val owner: IndexedSequence<T>
    ) : Iterator<IndexedValue<T>> {
        private val iterator = owner.sequence.iterator()
        private var index = 0
        override fun hasNext(): Boolean {
            return this.iterator.hasNext()
        }

        override fun next(): IndexedValue<T> {
            // The index is read before it is incremented, so the first element gets 0, the second
            // gets 1, and so on.
            val indexedValue = IndexedValue<T>(index = this.index, value = this.iterator.next())
            this.index += 1
            return indexedValue
        }
    }
}
