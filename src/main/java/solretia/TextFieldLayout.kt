/*
 * Captures a text field's state, styling and callbacks in a composable lambda and renders them
 * through ComposeScreens4.LabeledCheckboxRow when invoked.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

internal class TextFieldLayout(
    private val state: AnnotatedTextField,
    private val enabled: Boolean,
    private val modifier: Modifier,
    private val style: FieldStyle,
    private val onValueChange: Function1<String, Unit>,
    private val onFocusChange: Function1<Boolean, Unit>,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : @Composable () -> Unit {

    @Composable
    override fun invoke() = renderLayout()

    @Composable
    fun renderLayout() {
        // Passes the current composer along with the captured flags; the changed flags get their
        // lowest bit set with or 1, while defaultFlags go through exactly as captured.
        ComposeScreens4.LabeledCheckboxRow(
            state,
            enabled,
            modifier,
            style,
            onValueChange,
            onFocusChange,
            currentComposer,
            updateChangedFlags(changedFlags or 1),
            defaultFlags
        )
    }
}
