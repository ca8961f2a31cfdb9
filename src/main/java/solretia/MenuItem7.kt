/*
 * Menu entry data whose composable content comes from an IconItem3, built once per instance from
 * the same four properties.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

data class MenuItem7(
    val title: String,
    val badgeCount: Int? = null,
    val subtitle: String? = null,
    val color: Color? = null
) : ContentProvider5 {
    private val state: IconItem3 = IconItem3(title, badgeCount, subtitle, color)

    /**
     * state.icon() is called again on every read of content.
     */
    override val content: @Composable () -> Unit
        get() = state.icon()
}
