package solretia

/**
 * Iterators over the elements of arrays, first to last.
 */
internal object ArrayIterators {
    fun iterator(array: Array<Any?>): Iterator<Any?> = array.iterator()

    fun iterator(array: ShortArray): ShortIterator = array.iterator()

    fun iterate(array: BooleanArray): BooleanIterator = array.iterator()

    fun iterate(array: DoubleArray): DoubleIterator = array.iterator()

    fun forDoubles(array: DoubleArray): DoubleIterator = array.iterator()
}
