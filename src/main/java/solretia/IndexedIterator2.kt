/*
 * Iterates a LongObjectMap's values by position, calling valueAt with indices from 0 up to size()
 * minus one.
 */
package solretia

class IndexedIterator2<E> internal constructor(private val source: LongObjectMap<E>) : Iterator<E> {
    var index: Int = 0
    override fun hasNext(): Boolean {
        return index < source.size()
    }

    override fun next(): E {
        return source.valueAt(index++)
    }

}
