/*
 * Stores the arguments for a LoadingContent call and replays them when render runs inside a
 * composition.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

/**
 * Every property is set once at construction, so each render call passes exactly the same values.
 */
class StyledTextContent(
    private val text: String,
    private val modifier: Modifier,
    private val textStyle: TextStyle,
    private val overflow: UiState,
    private val colors: IndicatorSpec,
    private val fontFamily: ContentBuilder,
    private val textDecoration: Mode,
    private val fontSize: Long,
    private val contentDescription: String,
    private val alignment: IndicatorTestTags,
    private val changedFlags: Int,
    private val maxLines: Int
) {
    @Composable
    fun render() {
        // Arguments are passed by name, so reordering LoadingContent's parameters cannot mix them
        // up.
        LoadingContent(
            text = text,
            modifier = modifier,
            textStyle = textStyle,
            overflow = overflow,
            colors = colors,
            fontFamily = fontFamily,
            textDecoration = textDecoration,
            fontSize = fontSize,
            contentDescription = contentDescription,
            alignment = alignment
        )
    }
}
