/*
 * Row content for a button that swaps its label for a progress indicator while loading. Otherwise
 * the caller's content is drawn under the given text style. It is declared on RowScope, so it can
 * only be called from inside a Row.
 */
package solretia

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

//====================================
// ROW CONTENT
//====================================
class RowTextContent2(
    private val provider: ButtonState,
    private val style: TextStyle,
    private val content: @Composable () -> Unit
) {

    @Composable
    fun RowScope.Content() {

        // Only LOADING shows the indicator, and then the content lambda is never invoked; every
        // other ButtonState draws the styled content.
        if (provider == ButtonState.LOADING) {
            ProgressIndicator()
        } else {
            ProvideTextStyle(style) { content() }
        }

    }

}
