/*
 * Holds every argument for CircleSurface and passes them along when render runs, so the composable
 * call can be stored and invoked later.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ModifiedTextFieldLambda(
    private val label: String,
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val readOnly: Boolean,
    private val singleLine: Boolean,
    private val textFieldValue: StateColors,
    private val colors: ChipStyle,
    private val valueContent: @Composable (StateColors, String) -> Unit,
    private val labelContent: @Composable (String) -> Unit,
    private val onClick: () -> Unit,
) {
    @Composable
    fun render() {
        // label is passed as value and textFieldValue as leadingIcon; all other arguments go to
        // parameters of the same name.
        CircleSurface(
            value = label,
            modifier = modifier,
            enabled = enabled,
            readOnly = readOnly,
            singleLine = singleLine,
            leadingIcon = textFieldValue,
            colors = colors,
            valueContent = valueContent,
            labelContent = labelContent,
            onClick = onClick
        )
    }
}
