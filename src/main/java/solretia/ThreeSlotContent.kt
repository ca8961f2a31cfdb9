/*
 * Holds three composable slots with their layout options and, when compose runs, passes them in
 * the same order to ContentColumn.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ThreeSlotContent(
    private val modifier: Modifier,
    private val firstSlot: @Composable () -> Unit,
    private val secondSlot: @Composable () -> Unit,
    private val thirdSlot: @Composable () -> Unit,
    private val enabled: Boolean,
    private val expanded: Boolean,
    private val weight: Float,
    private val shape: ToolbarConfig,
) : LambdaBase<Unit>(2) {
    @Composable
    fun compose() {
        // Arguments are positional, so this order must match ContentColumn's parameters; swapping
        // enabled and expanded would still compile.
        ContentColumn(
            modifier,
            firstSlot,
            secondSlot,
            thirdSlot,
            enabled,
            expanded,
            weight,
            shape
        )
    }
}
