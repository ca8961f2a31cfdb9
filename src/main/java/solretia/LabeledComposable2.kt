/*
 * Shows a titled panel holding one chip, whose text comes from the theme's secondary value.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

class LabeledComposable2(
    private val theme: ConfigBundle3,
    private val label: String?,
    private val onClick: () -> Unit,
) {
    @Composable
    fun Content() {
        TitledPanel(
            ChipItem(
                theme.secondary.composeText(),
                style = if (label.isNullOrEmpty()) ButtonState.READY else ButtonState.IDLE,
                icon = Drawable2,
                onCLickItem = remember(onClick) { { onClick() } }
            ),
        )
    }
}
