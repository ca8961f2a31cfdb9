/*
 * A composable wrapper that just calls ThemeModule.LocalThemeHolder with no arguments.
 */
package solretia

import androidx.compose.runtime.Composable

private object ComposableWrapper10 {
    @Composable
    fun Content() {
        ThemeModule.LocalThemeHolder()
    }
}
