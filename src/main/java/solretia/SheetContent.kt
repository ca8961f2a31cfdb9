package solretia

import androidx.compose.runtime.Composable

/**
 * Rendering is wholly delegated to AvatarComposables.IconRow, with no wrapping layout.
 */
object SheetContent {
    @Composable
    fun render() = AvatarComposables.IconRow()
}
