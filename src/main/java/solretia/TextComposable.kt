/*
 * Holds the arguments for SecondaryText and renders it with them whenever the object is invoked
 * inside composition.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

/**
 * Restart lambda that re-invokes the secondary text composable with its captured arguments.
 */
class TextComposable(
    val text: String,
    val modifier: Modifier,
    val color: Color,
    val textAlign: TextAlign?,
    val overflow: TextOverflow,
    val softWrap: Boolean,
    val maxLines: Int,
    val onTextLayout: (TextLayoutResult) -> Unit,
    val changed: Int,
    val defaults: Int
) {

    @Composable
    fun renderText() {
        // Arguments are passed in the same positional order as the constructor's fields, so
        // reordering the fields without changing this call would mismatch them.
        SecondaryText(
            text,
            modifier,
            color,
            textAlign,
            overflow,
            softWrap,
            maxLines,
            onTextLayout
        )
    }

    /**
     * Calling the object as a function re-runs the text with the values captured at construction.
     */
    @Composable
    operator fun invoke() {
        renderText()
    }
}
