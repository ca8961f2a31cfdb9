/*
 * Shows the session's error message as centered text, padded and styled from the theme's spacing,
 * typography and message color. Each invocation reads the options of its host and shows their
 * message only when they are an ErrorMessage.
 */
package solretia

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign

internal class CenteredPaddedText(
    private val source: FocusHost
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The host must be a SessionState; any other FocusHost makes this cast throw
        // ClassCastException.
        val host = (source as SessionState).options
        // Options of any other type give null here.
        val selectedProject = host as? ErrorMessage
        // Falls back to an empty text when there is no error message to show.
        val displayText: String = selectedProject?.message ?: ""

        val modifier = Modifier.padding(
            start = ThemeLocals.spacing.horizontal(),
            end = ThemeLocals.spacing.horizontal(),
            bottom = ThemeLocals.spacing.bottom(),
            top = ThemeLocals.spacing.top()
        )

        val style = ThemeLocals.typography.message()
        val color = ThemeLocals.colors.messageText()
        val textAlign = TextAlign.Center

        Text(
            text = htmlToAnnotatedString(displayText),
            modifier = modifier,
            color = Color(color),
            textAlign = textAlign,
            style = style
        )
    }
}
