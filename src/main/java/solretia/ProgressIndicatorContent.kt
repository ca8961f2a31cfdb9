/*
 * Renders a spinner whose indicator is the model's current value, drawn with the standard track
 * color and the label text style.
 */
package solretia

import androidx.compose.runtime.Composable

class ProgressIndicatorContent(
    private val model: IntTab
) {
@Composable
    fun renderContent(changedFlags: Boolean) {
        val content = model.currentValue()
    val textStyle: StyleStates = CharTableDecoder.labelTextStyle()
        SpinnerComponents.SpinnerBase(
            indicator = content,
            trackColor = Arrangement2.STANDARD,
            text = textStyle
        )
    }
}
