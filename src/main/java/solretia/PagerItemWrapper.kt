/*
 * Wraps a LabeledField call in a no-argument composable object and passes on the modifier, label,
 * enabled state, colors, style, shape and click handler as they are.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Every field is fixed at construction, so each invoke renders the same arguments; showing
 * different values needs a new instance.
 */
class PagerItemWrapper(private val modifier: Modifier, private val label: String, private val enabled: Boolean, private val contentColors: TitleStyle, private val textStyle: ColorVariant, private val shape: ComposableItem2, private val onClick: ToolbarModel, private val changedFlags: Int, private val extraFlags: Int) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        renderContent()
    }

    @Composable
    private fun renderContent() {
        LabeledField(
            modifier = modifier,
            label = label,
            enabled = enabled,
            contentColors = contentColors,
            textStyle = textStyle,
            shape = shape,
            onClick = onClick
        )
    }
}
