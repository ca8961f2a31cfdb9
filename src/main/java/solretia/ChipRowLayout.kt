/*
 * Builds one Wrapping row per invoke from Count, adds each selectedLabels id in array order, then
 * passes growVertically through HorizontalMinBytesOrNull.
 */
package solretia

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.State
import kotlin.jvm.internal.Lambda

internal class ChipRowLayout(
    val Count: Int,
    val growVertically: Dp,
    val selectedLabels: Array<ConstrainedRef>,
) : Lambda<Unit>(1), (State) -> Unit {
    override fun invoke(state: State) {
        // Any state value other than OPTION_E falls back to Required.
        val mode = if (state.value == Option3.OPTION_E) Option4.Chain else Option4.Required
        val row = state.Wrapping(Count, mode)
        row.byteHex(*selectedLabels.map { it.id }.toTypedArray())
        row.syncHandler(state.HorizontalMinBytesOrNull(growVertically))
    }
}
