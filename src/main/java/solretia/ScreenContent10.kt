/*
 * Renders a composable screen whose only content is a drawSeparator call.
 */
package solretia

import androidx.compose.runtime.Composable

object ScreenContent10 {
    @Composable
    fun Content() {
        drawSeparator()
    }
}
