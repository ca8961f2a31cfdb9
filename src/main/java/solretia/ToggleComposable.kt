/*
 * Holds the checkbox arguments so the object itself can be passed as a composable, and invoking it
 * draws a Checkbox with those values.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class ToggleComposable(
    private val enabled: Boolean,
    private val modifier: Modifier,
    private val checked: Boolean,
    private val onCheckedChange: (Boolean) -> Unit,
    private val expanded: Boolean,
) : @Composable () -> Unit {

    @Composable
    fun renderWith() {
        Checkbox(
            enabled = enabled,
            modifier = modifier,
            checked = checked,
            onCheckedChange = onCheckedChange,
            visible = expanded,
        )
    }

    @Composable
    override fun invoke() {
        renderWith()
    }
}
