package solretia

/** TakeSequence2's iterator: at most owner.count items of owner.sequence, read lazily. */
internal class SequenceIterator<T>(owner: TakeSequence2<T>) : Iterator<T> {
    private var left = owner.count
    private val iterator = owner.sequence.iterator()

    override fun next(): T {
        if (left == 0) throw NoSuchElementException()
        left--
        return iterator.next()
    }

    override fun hasNext(): Boolean = left > 0 && iterator.hasNext()
}
