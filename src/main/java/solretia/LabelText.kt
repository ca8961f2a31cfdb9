/*
 * Shows a keyed action's key as single-line text, styled by the theme's typography and tagged with
 * the configured tab title for UI tests.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle

/**
 * Renders one tab label as a composable lambda.
 */
class LabelText (private val keyedAction: KeyedAction, private val config: TabConfig) {

    @Composable
    operator fun invoke() {
        val text = keyedAction.key
        val textStyle: TextStyle = ThemeLocals.getTypography().textStyle()

        // maxLines = 1 keeps a long key from wrapping past one line.
        androidx.compose.material.Text(
            text = text,
            style = textStyle,
            modifier = Modifier.testTag(config.tabTitle),
            maxLines = 1,
        )
    }
}
