/*
 * Captures the dark-theme and dynamic-color flags and forwards them to ScrollEdgeFade.showFade
 * each time Content composes.
 */
package solretia

import androidx.compose.runtime.Composable

class ThemeWrapperLambda(
    val darkTheme: Boolean,
    val dynamicColor: Boolean,
    val changed: Int
) {
    @Composable
    fun Content() {
        ScrollEdgeFade.showFade(
            darkTheme = darkTheme,
            dynamicColor = dynamicColor,
        )
    }
}
