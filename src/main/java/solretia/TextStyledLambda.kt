/*
 * Stores label arguments so a later composable call can pass text, color, style, onClick and
 * description to LabelText; invoking the instance delegates to renderContent.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

internal class TextStyledLambda(
    private val text: String,
    private val color: Color?,
    private val style: TextStyle,
    private val onClick: () -> Unit,
    private val description: String,
    private val changed: Int,
    private val defaults: Int
) {
    // Re-runs the label with the captured arguments
    @Composable
    fun renderContent() {
        LabelText(text, color, style, onClick, description)
    }

    @Composable
    operator fun invoke() {
        renderContent()
    }
}
