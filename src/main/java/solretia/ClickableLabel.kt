/*
 * Renders a caller-supplied string as a clickable, alignable label through the
 * AlignedContentProvider content lambda; the click handler is fixed at construction, while enabled
 * state, alignment and text arrive at render time.
 */
package solretia

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

class ClickableLabel(val label: String, val onClick: () -> Unit) :
    AlignedContentProvider {
    /**
     * A new lambda is built on each read of content.
     */
    override val content: @Composable (Boolean, Alignment.Horizontal, String) -> Unit
        get() = { enabled, horizontal, text ->
            renderLabelContent(text = text, enabled = enabled, horizontal = horizontal, onClick = onClick)
        }

    /**
     * When enabled is false, clickable ignores taps, and ColorResolver picks the text color for
     * that state.
     */
    @Composable
    private fun renderLabelContent(
        text: String,
        enabled: Boolean,
        modifier: Modifier = Modifier,
        horizontal: Alignment.Horizontal,
        onClick: () -> Unit
    ) = Column(
        modifier = modifier
            .clickable(enabled = enabled, onClick = onClick),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = horizontal
    ) {
        // Longer text is cut at two lines with an ellipsis.
        Text(
            text = text,
            color = ColorResolver.resolve(ThemeLocals.colors.labelColor(), enabled),
            style = ThemeLocals.typography.labelStyle(),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )
    }
}
