/*
 * Walks the keys of a SparseBooleanArray in index order, ignoring the boolean values.
 */
package solretia

import android.util.SparseBooleanArray

class SparseKeyIterator internal constructor(private val keys: SparseBooleanArray) : ReadOnlyIntIterator() {
    var index = 0

    override fun hasNext(): Boolean {
        // Size is read on every call, so entries added or removed mid-walk change where iteration
        // stops.
        return index < keys.size()
    }

    override fun nextInt(): Int {
        return keys.keyAt(index++)
    }
}
