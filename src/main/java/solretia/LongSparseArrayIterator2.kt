package solretia

import android.util.LongSparseArray

/**
 * Walks the values of a LongSparseArray in index order, skipping keys. index is public, so callers
 * can read or reset the position.
 */
internal class LongSparseArrayIterator2(
    array: LongSparseArray<*>
) : Iterator<Any?> {
    var index: Int = 0
    private val array: LongSparseArray<*> = array

    override fun hasNext(): Boolean {
        return index < array.size()
    }

    override fun next(): Any? {
        return array.valueAt(index++)
    }
}
