/*
 * Wraps an Int and the held callback together into a new IntSelectionState on each call.
 */
package solretia

import kotlin.jvm.internal.Lambda

class IndexMapper(private val callback: (Int) -> Unit) : Lambda<IntSelectionState>(1), (Int) -> IntSelectionState {
    override fun invoke(p1: Int): IntSelectionState = IntSelectionState(p1, callback)
}
