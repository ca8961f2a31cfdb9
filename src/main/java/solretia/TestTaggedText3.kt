/*
 * Draws the source's text in the theme text style. Its color comes from the theme content color,
 * resolved against options.enabled. options.visible is passed as the alpha, and the tag comes from
 * the config's leftContentSubtitle.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

class TestTaggedText3(val source: TextSource) {
    @Composable
    fun Content(options: Options2) {
        StringTable5.Text(
            text = source.text,
            color = ColorResolver.resolve(
                base = ThemeLocals.colors.contentColor,
                enabled = options.enabled,
            ),
            alpha = options.visible,
            modifier = Modifier.testTag(options.configValue.leftContentSubtitle),
            style = ThemeLocals.typography.textStyle,
        )
    }
}
