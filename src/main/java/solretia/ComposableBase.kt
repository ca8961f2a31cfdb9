/*
 * Sealed base where subclasses supply a composable item and label, plus a nullable id and title.
 */
package solretia

import androidx.compose.runtime.Composable

sealed class ComposableBase {
    @Composable
    abstract fun createItem(): ClickAction2
    abstract val id: Int?
    @Composable
    abstract fun label(): String
    abstract val title: String?
}
