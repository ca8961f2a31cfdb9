package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

/**
 * Renders the label slot via [showTextColumn] with a `testTag` modifier,
 * taking text content and alignment from the enclosing [SubtitleHeader]; the given alignment
 * is used when the header has none.
 */
class TaggedLabelLambda internal constructor(private val config: SubtitleHeader) {
    @Composable
    fun render(isLoading: Boolean, horizontal: Alignment.Horizontal, tag: String) {
        // isLoading goes to showTextColumn's fourth parameter; the title slot is null.
        showTextColumn(
            null,
            config.subtitle,
            config.textBottom,
            isLoading,
            Modifier.testTag(tag),
            config.horizontalAlignment ?: horizontal
        )
    }

    @Composable
    operator fun invoke(p1: Boolean, p2: Alignment.Horizontal, p3: String) {
        this.render(p1, p2, p3)
    }
}
