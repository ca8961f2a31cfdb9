/*
 * Composes ThemePreview unconditionally, with no parameters or state of its own.
 */
package solretia

import androidx.compose.runtime.Composable

object RecomposeScreen {
    @Composable
    fun Content() {
        ThemePreview()
    }
}
