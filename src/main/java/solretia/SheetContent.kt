package solretia

import androidx.compose.runtime.Composable

/**
 * Rendering is wholly delegated to IconRow, with no wrapping layout.
 */
object SheetContent {
    @Composable
    fun render() = IconRow()
}
