/*
 * Stores a switch's arguments, including three optional composable slots, and hands them all to
 * ToggleRow3.drawSwitch each time renderSwitch is called from composable code.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * label, icon and thumb each take a Boolean, and any of them may be null, as may
 * interactionSource; nulls are passed to drawSwitch as they are.
 */
class SwitchLambda(
    private val label: (@Composable (Boolean) -> Unit)?,
    private val enabled: Boolean,
    private val checked: Boolean,
    private val onCheckedChange: Function1<Boolean, Unit>,
    private val modifier: Modifier,
    private val selected: Boolean,
    private val icon: (@Composable (Boolean) -> Unit)?,
    private val colors: ChipState,
    private val interactionSource: ChipShape?,
    private val thumb: (@Composable (Boolean) -> Unit)?
) {
    @Composable
    fun renderSwitch() {
        ToggleRow3.drawSwitch(
            label = label,
            enabled = enabled,
            checked = checked,
            onCheckedChange = onCheckedChange,
            modifier = modifier,
            selected = selected,
            icon = icon,
            colors = colors,
            interactionSource = interactionSource,
            thumb = thumb
        )
    }
}
