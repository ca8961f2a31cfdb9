/*
 * Composable wrapper that shows a countdown item's message and progress as a determinate progress
 * indicator, tagged with the caption for tests and drawn with disabled-text colours.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

class TaggedTextComposable(private val  content: CountdownItem) : LambdaBase<Unit>(4) {

    @Composable
    fun Content(
        modifier: Boolean, caption: String
    ) {
        DeterminateProgressIndicator(
            content.message,
            content.progress,
            Modifier.testTag(caption),
            ThemeColors.disabledTextColors(),
            CaptionStyle.defaultStyle
        )
    }
}
