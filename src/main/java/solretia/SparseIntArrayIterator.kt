/*
 * Iterates the values of a SparseIntArray in index order, ignoring keys, with the public index
 * advancing once per nextInt call.
 */
package solretia

import android.util.SparseIntArray

class SparseIntArrayIterator(
    private val values: SparseIntArray
) : ReadOnlyIntIterator() {

    var index = 0

    override fun hasNext(): Boolean {
        return index < values.size()
    }

    override fun nextInt(): Int {
        return values.valueAt(index++)
    }
}
