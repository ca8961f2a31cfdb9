/*
 * Renders the captured text as a single ellipsized line, colored and styled by the badge
 * providers, padded slightly at the bottom and test-tagged for UI tests.
 */
package solretia

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

class TestTaggedText(private val colorProvider: BadgeColors, private val textStyleProvider: BadgeTextStyles, private val testTagProvider: BadgeParams, private val text: String) : LambdaBase<Unit>(
    2
), @Composable () -> Unit {

    /**
     * Everything shown comes from the captured providers and text.
     */
    @Composable
    override fun invoke() = render()

    @Composable
    fun render() {
        // Content color and text style are read from the providers on each composition.
        val textColor = colorProvider.contentColor()
        val style = textStyleProvider.textStyle()
        val ellipsis = run { TextOverflow.Ellipsis }
        val modifier = Modifier
            .padding(bottom = 1.5.dp)
            .testTag(testTagProvider.digitContent)
        // With maxLines 1 and Ellipsis, text that does not fit is cut off with an ellipsis.
        Text(
            text = text,
            modifier = modifier,
            color = textColor,
            overflow = ellipsis,
            maxLines = 1,
            style = style
        )
    }
}
