/*
 * Wraps a title, optional colors and a click handler as a ComposableLabelFactory whose label draws
 * a ButtonSmall.
 */
package solretia

import androidx.compose.runtime.Composable

@Deprecated(
    message = "additional parameters added, renamed to ButtonSmall",
    replaceWith = ReplaceWith("ButtonSmall(text, colors, null, null, onClick)")
)
data class LabeledButton(
    val title: String,
    val buttonColors: ButtonBrushColors? = null,
    val onClickHandler: () -> Unit
) : ComposableLabelFactory {

    @Composable
    override fun createStateLabel(): @Composable (Boolean, String) -> Unit = { _, _ ->
        ButtonSmall(
            text = title,
            buttonColors = buttonColors,
            isEnable = true,
            onClick = onClickHandler
        )
    }
}
