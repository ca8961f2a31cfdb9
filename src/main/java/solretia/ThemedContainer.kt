/*
 * Renders optional composable content with the theme's primary text color and body typography from
 * ThemeLocals.
 */
package solretia

import androidx.compose.runtime.Composable

class ThemedContainer(
    private val content: (@Composable () -> Unit)?
) {
    @Composable
    fun Content() {
        // When content is null, nothing is drawn.
        content?.let {
        ProvideStyledText(
            ThemeLocals.colors.primaryText(),
            ThemeLocals.typography.bodyStyle(),
            content = it,
        )}
    }
}
