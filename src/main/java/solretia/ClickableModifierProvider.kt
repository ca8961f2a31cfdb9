/*
 * Produces a clickable Modifier whose click runs RemoveItemAction with the shared item list and
 * the given item.
 */
package solretia

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ClickableModifierProvider(
    private val items: MutableList<PaintedItem<*>>,
    private val handler: PaintedItem<*>
) {
    @Composable
    operator fun invoke(): Modifier {
        return buildModifier()
    }

    @Composable
    fun buildModifier(): Modifier {
        // Each call builds a new RemoveItemAction.
        return Modifier.clickable(onClick = RemoveItemAction(items, handler))
    }
}
