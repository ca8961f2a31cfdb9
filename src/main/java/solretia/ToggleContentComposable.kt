/*
 * A composable entry point that draws the TypographyShowcase screen.
 */
package solretia

import androidx.compose.runtime.Composable

object ToggleContentComposable {
    @Composable
    fun render(content: @Composable (Boolean, @Composable () -> Unit) -> Unit) {
        TypographyShowcase();
    }
}
