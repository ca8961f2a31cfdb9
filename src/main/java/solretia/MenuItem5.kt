package solretia

import androidx.compose.runtime.Composable

/**
 * Menu list item with a composable content slot.
 *
 * @property title Display text; also passed to the base item as its route.
 * @property route Navigation route of the item.
 * @property subtitle Optional secondary text.
 * @property enabled Whether the item is enabled.
 * @property content Composable content of the item.
 */
data class MenuItem5(
    override val title: String,
    val route: String,
    override val subtitle: String?,
    val enabled: Boolean = true,
    val content: @Composable (String, () -> Unit) -> Unit
) : BaseListItem(title = title, route = title, subtitle = subtitle)
