package solretia

/**
 * FlatteningSequence's iterator: each source item is transformed and opened as an iterator, whose
 * items come out in turn; empty ones are skipped, and nothing is read ahead of need.
 */
class FlatMappingIterator<T, R, E>(private val owner: FlatteningSequence<T, R, E>) : Iterator<E> {
    private val iterator = owner.sequence.iterator()
    private var itemIterator: Iterator<E>? = null

    override fun next(): E {
        if (!ensureItemIterator()) throw NoSuchElementException()
        return itemIterator!!.next()
    }

    override fun hasNext(): Boolean = ensureItemIterator()

    private fun ensureItemIterator(): Boolean {
        val current = itemIterator
        if (current != null && !current.hasNext()) {
            itemIterator = null
        }
        while (itemIterator == null) {
            if (!iterator.hasNext()) return false
            val element = iterator.next()
            val nextItemIterator = owner.iterator(owner.transformer(element))
            if (nextItemIterator.hasNext()) {
                itemIterator = nextItemIterator
                return true
            }
        }
        return true
    }
}
