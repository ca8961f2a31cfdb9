/*
 * Stores text, styling and layout settings and renders them by passing each value by name to
 * ThemedText on every composition.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

/**
 * Holds the text arguments so that Content passes them unchanged to ThemedText,
 * including the onTextLayout callback.
 */
class TextContent6(
    val text: String,
    val modifier: Modifier,
    val color: Color,
    val textAlign: TextAlign,
    val overflow: TextOverflow,
    val softWrap: Boolean,
    val maxLines: Int,
    val onTextLayout: (TextLayoutResult) -> Unit,
) {
    @Composable
    fun Content() {
        // None of the eight constructor parameters has a default, so callers must supply every
        // value, including maxLines and the layout callback.
        ThemedText(
            text=text,
            modifier=modifier,
            color=color,
            textAlign=textAlign,
            overflow=overflow,
            softWrap=softWrap,
            maxLines=maxLines,
            onTextLayout=onTextLayout,
        )
    }
}
