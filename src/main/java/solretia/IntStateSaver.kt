/*
 * Saves an IntSelectionState as its selected Int; the SaverScope argument goes unused.
 */
package solretia

import androidx.compose.runtime.saveable.SaverScope

object IntStateSaver : LambdaBase<Int>(2), ComposableFunction2<SaverScope, IntSelectionState, Int> {
    override fun invoke(
        p1: SaverScope,
        p2: IntSelectionState
    ): Int {
        return p2.selected
    }
}
