package solretia

import androidx.compose.runtime.Composable

/** Gives the composable that draws the item. */
interface ContentProvider {
    fun content(): @Composable (Boolean) -> Unit
}
