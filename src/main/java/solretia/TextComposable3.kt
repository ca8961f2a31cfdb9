/*
 * Holds a text, a style and an enabled flag, and when composed passes all three unchanged to
 * ShowSampleText.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

class TextComposable3(
    private val text: String,
    private val style: TextStyle,
    private val enabled: Boolean,
) {
    @Composable
    fun Content() {
        ShowSampleText(text, style, enabled)
    }
}
