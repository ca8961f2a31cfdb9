/*
 * Renders a centred horizontal row: the supplied composable content followed by a single-line
 * label. The row's outer padding comes from the spacing object for the given key, while the
 * label's side padding and minimum height come from AppTheme dimensions. The class is itself the
 * composable lambda, so an instance can fill any @Composable () -> Unit slot, and Compose calls
 * invoke during composition.
 */
package solretia

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

/**
 * Content for a spacing-aware labelled text container: the leading [content] followed by
 * the centred, single-line [text].
 */
class LabelledTextContent internal constructor(
    private val spacing: ClickAction2,
    private val dimenKey: CaptionStyle,
    private val content: @Composable () -> Unit,
    private val tagSource: PromoBanner2,
    private val text: String,
) : @Composable () -> Unit {
    /**
     * Reads LocalContentColor and AppTheme dimensions while composing, so the label follows the
     * content colour set by the enclosing scope.
     */
    @Composable
    override fun invoke() {
        Row(
            modifier = Modifier.padding(
                vertical = spacing.verticalDp(dimenKey).value,
                horizontal = spacing.horizontalDp(dimenKey).value,
            ),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Content is emitted first, so the label sits on its end side, and the Row centres
            // both vertically.
            content()
            // The Box pads the label on both sides and enforces the theme minimum height, centring
            // short text within that area.
            Box(
                modifier = Modifier
                    .padding(
                        start = AppTheme.getDimensions().horizontal,
                        end = AppTheme.getDimensions().horizontal,
                    )
                    .heightIn(min = AppTheme.getDimensions().minHeight),
                contentAlignment = Alignment.Center,
            ) {
                // Long text is cut to one line with an ellipsis instead of wrapping, and the test
                // tag from tagSource lets UI tests locate this label.
                Text(
                    text = text,
                    modifier = Modifier.testTag(tagSource.getLabel()),
                    textAlign = TextAlign.Center,
                    style = spacing.textStyle(),
                    color = LocalContentColor.current,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
        }
    }
}
