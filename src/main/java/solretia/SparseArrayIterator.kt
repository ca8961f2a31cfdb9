/*
 * Read-only iterator over a SparseArray's values, walked from valueAt(0) to valueAt(size() - 1);
 * keys are never returned. SparseArray keeps its keys sorted, so with keys 7 and 3 the value for
 * key 3 comes first. position is public and mutable, so setting it moves the cursor. remove()
 * always throws.
 */
package solretia

import android.util.SparseArray
import kotlin.jvm.internal.markers.KMappedMarker

class SparseArrayIterator(private val array: SparseArray<*>) : MutableIterator<Any?>, KMappedMarker {
    var position: Int = 0

    /**
     * size() is read again on every call, so values added or removed during iteration change where
     * the walk stops.
     */
    override fun hasNext(): Boolean = position < array.size()

    override fun next(): Any? = array.valueAt(position++)

    override fun remove() {
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }
}
